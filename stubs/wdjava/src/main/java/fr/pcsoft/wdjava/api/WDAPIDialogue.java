/* Stand-in for the missing runtime, written from its callers. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import stubs.Appareil;

/**
 * Dialogs: the text is told to stubs.Appareil and the person's answer is the next one queued
 * in Appareil.reponses; with none queued, the default button's answer.
 */
public class WDAPIDialogue {
	private WDAPIDialogue() {
	}

	public static void info(String texte) {
		Appareil.dit("info", texte);
	}

	public static void erreur(String texte) {
		Appareil.dit("erreur", texte);
	}

	/** Yes (1 queued, or none: "yes" is the default button) or no (any other answer queued). */
	public static WDObjet ouiNon(String texte) {
		Appareil.dit("ouinon", texte);
		Integer r = Appareil.reponses.poll();
		return new WDBooleen(r == null || r == 1);
	}

	/** The project's message of that number (its table of dialogs). */
	public static WDObjet dialogue(int idMessage) {
		return WDProjet.courant().afficherDialogue(idMessage, null);
	}

	/** A dialog with buttons: returns the value of the button chosen (the default one, numbered from 1, when none is queued). */
	public static WDObjet dialogue(String texte, String[] libelles, int[] valeurs, int icone, int boutonDefaut, int boutonAnnulation,
			String titre, int options, int idImage, WDCallback callBack, String[] parametres) {
		Appareil.dit("dialogue", avecParametres(texte, parametres));
		return reponse(valeurs, boutonDefaut);
	}

	/** The same dialog with an input. */
	public static WDObjet saisie(String texte, String[] libelles, int[] valeurs, int icone, int boutonDefaut, int boutonAnnulation,
			String titre, int options, int idImage, WDObjet defaut, String[] parametres) {
		Appareil.dit("saisie", avecParametres(texte, parametres));
		return reponse(valeurs, boutonDefaut);
	}

	private static WDObjet reponse(int[] valeurs, int boutonDefaut) {
		Integer r = Appareil.reponses.poll();
		if (r != null) {
			return new WDEntier4(r);
		}
		return new WDEntier4(valeurs.length == 0 ? 1 : valeurs[boutonDefaut >= 1 && boutonDefaut <= valeurs.length ? boutonDefaut - 1 : 0]);
	}

	/** The text with %1, %2... replaced by the parameters. */
	private static String avecParametres(String texte, String[] parametres) {
		if (parametres != null) {
			for (int i = parametres.length; i >= 1; i--) {
				texte = texte.replace("%" + i, parametres[i - 1]);
			}
		}
		return texte;
	}
}
