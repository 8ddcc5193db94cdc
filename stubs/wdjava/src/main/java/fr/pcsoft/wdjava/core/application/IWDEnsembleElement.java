package fr.pcsoft.wdjava.core.application;

/* Stand-in for the missing runtime, written from its callers. */
public interface IWDEnsembleElement {
}
