package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/* Stand-in for the missing runtime, written from its callers. */
/** Common parent of the two error kinds that the code catches together. */
public abstract class WDErreur extends RuntimeException {
	/** The message of the last error, as erreurInfo reports it. */
	private static String derniereErreur = "";

	protected WDErreur(String message) {
		super(message);
		derniereErreur = message;
	}

	public static String getDerniereErreur() {
		return derniereErreur;
	}

	public static void setDerniereErreur(String message) {
		derniereErreur = message;
	}

	/** Reports the error to the person and says that the catch code runs. */
	public boolean catch_GEN() {
		derniereErreur = getMessage();
		stubs.Appareil.dit("erreur", getMessage());
		return true;
	}

	/** What a procedure stopped by this error returns. */
	public WDObjet getValeurRetour() {
		return new WDBooleen(false);
	}
}
