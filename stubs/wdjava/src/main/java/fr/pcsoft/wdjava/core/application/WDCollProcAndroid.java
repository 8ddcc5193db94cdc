package fr.pcsoft.wdjava.core.application;

import java.util.ArrayDeque;
import java.util.Deque;

/* Stand-in for the missing runtime, written from its callers. */
/** A collection of global procedures; it keeps the stack of the procedures running. */
public abstract class WDCollProcAndroid {
	private static final Deque<String> procedures = new ArrayDeque<>();

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected String getNomCollection() {
		return getClass().getSimpleName();
	}

	public void initExecProcGlobale(String nom) {
		procedures.push(nom);
	}

	public static void finExecProcGlobale() {
		procedures.poll();
	}

	public void initDeclarationCollection() {
	}

	public static void finDeclarationCollection() {
	}

	public void initTerminaisonCollection() {
	}

	public static void finTerminaisonCollection() {
	}
}
