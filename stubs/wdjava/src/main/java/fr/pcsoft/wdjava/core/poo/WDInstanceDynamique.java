package fr.pcsoft.wdjava.core.poo;

/* Stand-in for the missing runtime, written from its callers. */
/** A dynamic structure variable: it refers to the structure assigned to it, and to none at first. */
public class WDInstanceDynamique extends WDInstance {
	public WDInstanceDynamique(Class<?> classe) {
		super(null);
	}
}
