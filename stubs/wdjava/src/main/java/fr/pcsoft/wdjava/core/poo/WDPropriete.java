package fr.pcsoft.wdjava.core.poo;

/* Stand-in for the missing runtime, written from its callers. */
/** A property of a class or structure; the project's structures declare none. */
public class WDPropriete {
}
