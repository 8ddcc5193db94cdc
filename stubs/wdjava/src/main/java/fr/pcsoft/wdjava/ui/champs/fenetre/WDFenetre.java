package fr.pcsoft.wdjava.ui.champs.fenetre;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDElementUI;
import fr.pcsoft.wdjava.ui.champs.modelechamp.WDModeleChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/* Stand-in for the missing runtime, written from its callers. */
/**
 * A window. The open windows form a stack (the top one has the focus). Opening runs creerChamps,
 * initialiserObjet, declarerGlobale with the parameters, the controls' init (inner controls before
 * their container, in the order they were added), the window's init, then priseDeFocus. Closing runs
 * fermetureFenetre; a donneFocusEtRetourUtilisateur during it refuses the close.
 */
public class WDFenetre extends WDElementUI {
	private static final List<WDFenetre> ouvertes = new ArrayList<>();
	private static int fermeturesEnCours;

	static {
		WDProjet.ajouterReinitialisation(() -> {
			for (WDFenetre f : ouvertes) {
				f.ouverte = false;
			}
			ouvertes.clear();
			fermeturesEnCours = 0;
		});
	}

	/** Thrown by retourUtilisateur() to stop the closing code: the close is refused. */
	private static final class FermetureRefusee extends RuntimeException {
		FermetureRefusee() {
			super("Fermeture refusée", null, false, false);
		}
	}

	private final Map<String, WDObjet> globales = new LinkedHashMap<>();
	private boolean ouverte;
	private boolean champsCrees;

	// ---- the open windows

	/** The window on top (the one with the focus), or null. */
	public static WDFenetre getFenetreEnCours() {
		return ouvertes.isEmpty() ? null : ouvertes.get(ouvertes.size() - 1);
	}

	/**
	 * The window whose code runs (MaFenêtre), even if that code closed it; else (no window code runs,
	 * or the context left by a test's tap names a window since closed) the window on top.
	 */
	public static WDFenetre getFenetreCourante() {
		WDObjet f = WDContexte.getMaFenetre();
		if (f instanceof WDFenetre && (((WDFenetre) f).ouverte || isCodeEnCours((WDFenetre) f))) {
			return (WDFenetre) f;
		}
		return getFenetreEnCours();
	}

	/** The open windows, the bottom one first. */
	public static List<WDFenetre> getFenetresOuvertes() {
		return new ArrayList<>(ouvertes);
	}

	/** An open window by name, else the project's window of that name, else null. */
	public static WDFenetre chercherFenetre(String nom) {
		for (int i = ouvertes.size() - 1; i >= 0; i--) {
			if (ouvertes.get(i).getNom().equalsIgnoreCase(nom)) {
				return ouvertes.get(i);
			}
		}
		return WDProjet.courant() == null ? null : WDProjet.courant().getFenetre(nom);
	}

	/** Called by donneFocusEtRetourUtilisateur: inside a closing code, it stops it and refuses the close. */
	public static void retourUtilisateur() {
		if (fermeturesEnCours > 0) {
			throw new FermetureRefusee();
		}
	}

	public boolean isOuverte() {
		return ouverte;
	}

	/** Opens the window (or gives it the focus when it is already open). */
	public void ouvrir(WDObjet[] parametres) {
		if (ouverte) {
			ouvertes.remove(this);
			ouvertes.add(this);
			executer(this, this::priseDeFocus);
			return;
		}
		creerControles();
		ouverte = true;
		ouvertes.add(this);
		try {
			executer(this, () -> {
				declarerGlobale(parametres == null ? new WDObjet[0] : parametres);
				declarerGlobalesModeles(this);
			});
			initControles(this);
			if (ouverte) {
				executer(this, this::init);
			}
		} catch (RuntimeException e) {
			if (ouverte) {
				ouverte = false;
				ouvertes.remove(this);
			}
			throw e;
		}
		if (ouverte && getFenetreEnCours() == this) {
			executer(this, this::priseDeFocus);
		}
	}

	private void creerControles() {
		viderEnfants();
		globales.clear();
		creerChamps();
		champsCrees = true;
		initialiserObjet();
	}

	private static void declarerGlobalesModeles(WDElementUI e) {
		for (WDElementUI c : e.getEnfants()) {
			if (c instanceof WDModeleChamp) {
				executer(c, ((WDModeleChamp) c)::declarerGlobale);
			}
			declarerGlobalesModeles(c);
		}
	}

	/** Each control's init, inner controls first, while the window stays open. */
	private void initControles(WDElementUI e) {
		for (WDElementUI c : e.getEnfants()) {
			if (!ouverte) {
				return;
			}
			initControles(c);
			if (ouverte) {
				executer(c, c::init);
			}
		}
	}

	/**
	 * Closes the window: the windows opened above it first, then its fermetureFenetre; the window
	 * beneath gets the focus. Answers false when the closing code refused the close. A forced close
	 * (end of the program) ignores refusals and gives no focus.
	 */
	public boolean fermer(boolean force) {
		if (!ouverte) {
			return true;
		}
		while (getFenetreEnCours() != this) {
			if (!getFenetreEnCours().fermer(force)) {
				return false;
			}
		}
		fermeturesEnCours++;
		try {
			executer(this, this::fermetureFenetre);
		} catch (FermetureRefusee r) {
			if (!force) {
				return false;
			}
		} finally {
			fermeturesEnCours--;
		}
		ouverte = false;
		ouvertes.remove(this);
		WDFenetre dessous = getFenetreEnCours();
		if (dessous != null && !force) {
			executer(dessous, dessous::priseDeFocus);
		}
		return true;
	}

	/** Copies each bound variable into its control (loopers filled from an array refill themselves). */
	public void fichierVersEcran() {
		versEcran(this);
	}

	private void versEcran(WDElementUI e) {
		for (WDElementUI c : e.getEnfants()) {
			if (c instanceof WDZoneRepetee) {
				((WDZoneRepetee) c).remplirDepuisSource();
				continue;
			}
			if (c.getLiaisonVariable() != null && !c.getLiaisonVariable().isEmpty()) {
				c.setValeur(resoudre(c.getLiaisonVariable()));
			}
			versEcran(c);
		}
	}

	/**
	 * The variable a binding names: ":name" or "name", then ".member" and "[index]" parts, the name
	 * looked up (case-insensitive) among the window's globals, then the project's.
	 */
	public WDObjet resoudre(String liaison) {
		String[] parties = liaison.trim().replaceFirst("^:", "").split("\\.");
		WDObjet v = null;
		for (int i = 0; i < parties.length; i++) {
			String p = parties[i].trim();
			String indice = null;
			int k = p.indexOf('[');
			if (k >= 0) {
				indice = p.substring(k + 1, p.indexOf(']', k));
				p = p.substring(0, k);
			}
			if (i == 0) {
				v = globales.get(p.toLowerCase());
				if (v == null && WDProjet.courant() != null) {
					v = WDProjet.courant().getVariableGlobale(p);
				}
				if (v == null) {
					throw new WDErreurNonFatale("Variable " + p + " inconnue (liaison " + liaison + ")");
				}
			} else {
				v = v.getValeur().get(p);
			}
			if (indice != null) {
				v = v.getValeur().get(new WDEntier4(Integer.parseInt(indice.trim())));
			}
		}
		return v;
	}

	// ---- what the generated windows call

	public WDFenetre getWDFenetreThis() {
		return this;
	}

	/**
	 * The project's getters call it on any window. A window never opened gets its controls created
	 * (no code runs) so that reaching one of them does not fail; nothing else happens.
	 */
	public void checkOuverture() {
		if (!ouverte && !champsCrees) {
			creerControles();
		}
	}

	public void ajouterVariableGlobale(String nom, WDObjet valeur) {
		globales.put(nom.toLowerCase(), valeur);
	}

	/** Checks the number of parameters the window received. */
	public void declarerGlobale(WDObjet[] parametres, int min, int max) {
		int n = parametres == null ? 0 : parametres.length;
		if (n < min || n > max) {
			throw new WDErreurNonFatale("Fenêtre " + getNom() + " : " + n + " paramètre(s) reçu(s), de " + min
					+ " à " + max + " attendu(s)");
		}
	}

	/** A window has no value: it answers as itself. */
	@Override
	public WDObjet getValeur() {
		return this;
	}

	@Override
	public void setValeur(WDObjet v) {
		throw new WDErreurNonFatale("Affectation impossible sur la fenêtre " + getNom());
	}

	// ---- hooks (generated windows override them)

	protected void creerChamps() {
	}

	public void declarerGlobale(WDObjet[] parametres) {
	}

	public void priseDeFocus() {
		entrerContexte();
	}

	public void fermetureFenetre() {
		entrerContexte();
	}

	public WDProjet getProjet() {
		return WDProjet.courant();
	}

	public IWDEnsembleElement getEnsemble() {
		return WDProjet.courant();
	}

	public int getModeActionBar() {
		return 0;
	}

	public int getModeBarreSysteme() {
		return 1;
	}

	public int getModeContexteHF() {
		return 1;
	}

	public String getNomGabarit() {
		return "";
	}

	public boolean isAvecAscenseurAuto() {
		return false;
	}

	public boolean isAvecBarreDeTitre() {
		return false;
	}

	public boolean isGabaritSombre() {
		return false;
	}

	public boolean isIgnoreModeNuit() {
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	public boolean isMaximisee() {
		return false;
	}

	public boolean isUniteAffichageLogique() {
		return false;
	}

	// ---- window setters: the title is the window's caption, the rest keeps nothing

	public void setTitre(String titre) {
		setLibelle(titre);
	}

	public void setAnimationFenetre(int a) {
	}

	public void setCopieEcranAutorisee(boolean b) {
	}

	public void setCouleur(int c) {
	}

	public void setCouleurBarreSysteme(int c) {
	}

	public void setCouleurFond(int c) {
	}

	public void setGFI(boolean b) {
	}

	public void setPositionFenetre(int p) {
	}
}
