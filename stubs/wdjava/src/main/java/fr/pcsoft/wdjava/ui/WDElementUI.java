package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/* Stand-in for the missing runtime, written from its callers. */
/**
 * Common base of windows and controls. An element lives in memory and is drawn nowhere: it keeps its
 * name, caption, value, visibility, state and bounds; style, font, frame, animation and layout setters
 * keep nothing. A control's value is a value object (string, number, boolean...), so every operator of
 * WDObjet works on the control itself. A control placed in a looper reads and writes the cell of the
 * looper's active row instead (see WDZoneRepetee).
 */
public class WDElementUI extends WDObjet {
	/** Contexts saved by initExecProcLocale, given back by finExecProcLocale. */
	private static final Deque<WDObjet[]> pileContexte = new ArrayDeque<>();
	/** The windows whose code the runtime is running (executer), innermost last. */
	private static final List<WDFenetre> fenetresEnCours = new ArrayList<>();

	static {
		WDProjet.ajouterReinitialisation(() -> {
			pileContexte.clear();
			fenetresEnCours.clear();
			WDContexte.setMoiMeme(null, null);
		});
	}

	private String nom = "";
	private String libelle = "";
	private boolean visible = true;
	private int etat;
	private int x, y, largeur, hauteur;
	private int couleurFond = -1;
	private WDFenetre fenetre;
	private String liaison;
	private String valeurInitiale;
	private String texteInitial;
	private int typeSaisie;
	private String masqueSaisie = "";
	private boolean initialise;
	/** The value (a window has none). */
	private WDObjet valeur;
	private WDElementUI parent;
	private final List<WDElementUI> enfants = new ArrayList<>();

	// ---- context: which element's code runs (MoiMême) and in which window (MaFenêtre)

	/** Runs code of an element with the context set to it and its window, then restores the context. */
	public static void executer(WDElementUI element, Runnable code) {
		WDObjet moi = WDContexte.getMoiMeme();
		WDObjet fen = WDContexte.getMaFenetre();
		WDContexte.setMoiMeme(element, element.getFenetreElement());
		fenetresEnCours.add(element.getFenetreElement());
		try {
			code.run();
		} finally {
			fenetresEnCours.remove(fenetresEnCours.size() - 1);
			WDContexte.setMoiMeme(moi, fen);
		}
	}

	/** True while the runtime runs code of that window (its init goes on even after it closed itself). */
	public static boolean isCodeEnCours(WDFenetre f) {
		return fenetresEnCours.contains(f);
	}

	/** Marks this element's code as the running one (the base event methods do it: a test's tap). */
	protected void entrerContexte() {
		WDContexte.setMoiMeme(this, getFenetreElement());
	}

	/** Start of a local procedure of this window or template: its window is MaFenêtre until the end. */
	public void initExecProcLocale(String nomProcedure) {
		pileContexte.push(new WDObjet[] { WDContexte.getMoiMeme(), WDContexte.getMaFenetre() });
		WDContexte.setMoiMeme(WDContexte.getMoiMeme(), getFenetreElement());
	}

	public void finExecProcLocale() {
		WDObjet[] c = pileContexte.poll();
		if (c != null) {
			WDContexte.setMoiMeme(c[0], c[1]);
		}
	}

	// ---- tree

	/** The window this element belongs to (a window is its own). */
	public WDFenetre getFenetreElement() {
		if (this instanceof WDFenetre) {
			return (WDFenetre) this;
		}
		if (fenetre == null && parent != null) {
			return parent.getFenetreElement();
		}
		return fenetre;
	}

	public void setFenetre(WDFenetre f) {
		fenetre = f;
	}

	/** Registers a control of a window or template, by name. */
	public void ajouter(String nomChamp, WDObjet champ) {
		ajouterEnfant(champ);
	}

	protected void ajouterEnfant(WDObjet champ) {
		if (!(champ instanceof WDElementUI)) {
			throw new WDErreurNonFatale("Champ attendu");
		}
		rattacher((WDElementUI) champ);
		enfants.add((WDElementUI) champ);
	}

	/** Makes this element the container of e (its looper, template or window). */
	protected void rattacher(WDElementUI e) {
		e.parent = this;
	}

	protected void viderEnfants() {
		enfants.clear();
	}

	/** The controls added to this element, in order. */
	public List<WDElementUI> getEnfants() {
		return enfants;
	}

	/** The control of that name among the descendants (case-insensitive), or null. */
	public WDElementUI chercher(String nomChamp) {
		for (WDElementUI e : enfants) {
			if (e.nom.equalsIgnoreCase(nomChamp)) {
				return e;
			}
			WDElementUI r = e.chercher(nomChamp);
			if (r != null) {
				return r;
			}
		}
		return null;
	}

	/** The cell a contained control reads and writes instead of its own value (a looper's row), or null. */
	protected WDObjet celluleEnfant(WDElementUI enfant) {
		return null;
	}

	// ---- value

	/** A fresh value of this control's type (a number for a numeric edit, a string otherwise). */
	protected WDObjet nouvelleValeur() {
		if (typeSaisie == 1) {
			String m = masqueSaisie.trim();
			int p = Math.max(m.lastIndexOf(','), m.lastIndexOf('.'));
			int decimales = p < 0 ? 6 : m.length() - p - 1;
			return new WDNumerique(38 - decimales, decimales);
		}
		return new WDChaineU();
	}

	/** The text the value starts from when setValeurInitiale gave none (a label: its caption). */
	protected String texteInitialParDefaut() {
		return null;
	}

	/** A new value of this control's type holding its initial value (also a new looper row's cell). */
	public WDObjet creerValeurInitiale() {
		WDObjet v = nouvelleValeur();
		if (texteInitial != null) {
			v.setValeur(new WDChaineU(texteInitial));
		}
		return v;
	}

	private WDObjet valeurCourante() {
		WDObjet c = parent != null ? parent.celluleEnfant(this) : null;
		if (c != null) {
			return c;
		}
		if (valeur == null) {
			valeur = new WDChaineU();
		}
		return valeur;
	}

	@Override
	public WDObjet getValeur() {
		return valeurCourante();
	}

	@Override
	public void setValeur(WDObjet v) {
		valeurCourante().setValeur(v);
	}

	/**
	 * The person types a text into the control (then a test calls sortieChamp). Refused, leaving the
	 * value unchanged and answering false, when the control is hidden or not in the active state 0.
	 */
	public boolean saisir(String texte) {
		if (!visible || etat != 0) {
			return false;
		}
		setValeur(texte);
		return true;
	}

	// ---- properties

	@Override
	public WDObjet getProp(EWDPropriete prop) {
		switch (prop) {
		case PROP_VISIBLE:
			return new WDBooleen(visible);
		case PROP_LIBELLE:
			return new WDChaineU(getLibelle());
		case PROP_VALEUR:
			return getValeur();
		case PROP_ETAT:
			return new WDEntier4(etat);
		case PROP_LARGEUR:
			return new WDEntier4(largeur);
		case PROP_HAUTEUR:
			return new WDEntier4(hauteur);
		case PROP_NOMCOMPLET:
			return new WDChaineU(getNomComplet());
		case PROP_COULEURFOND:
			return new WDEntier4(couleurFond);
		default:
			throw new WDErreurNonFatale("Propriété " + prop + " inconnue sur " + nom);
		}
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet v) {
		switch (prop) {
		case PROP_VISIBLE:
			visible = v.getBoolean();
			break;
		case PROP_LIBELLE:
			changerLibelle(v.getString());
			break;
		case PROP_VALEUR:
			setValeur(v);
			break;
		case PROP_ETAT:
			etat = v.getInt();
			break;
		case PROP_LARGEUR:
			largeur = v.getInt();
			break;
		case PROP_HAUTEUR:
			hauteur = v.getInt();
			break;
		case PROP_COULEURFOND:
			couleurFond = v.getInt();
			break;
		default:
			throw new WDErreurNonFatale("Propriété " + prop + " non modifiable sur " + nom);
		}
	}

	public String getNom() {
		return nom;
	}

	/** "WIN_x" for a window, "WIN_x.CTRL" for a control. */
	public String getNomComplet() {
		WDFenetre f = getFenetreElement();
		return f == null || f == this ? nom : f.getNom() + "." + nom;
	}

	public String getLibelle() {
		return libelle;
	}

	/** PROP_LIBELLE written by the code (a label overrides it: its caption is its value). */
	protected void changerLibelle(String s) {
		libelle = s;
	}

	public boolean isVisible() {
		return visible;
	}

	public String getLiaisonVariable() {
		return liaison;
	}

	protected boolean isInitialise() {
		return initialise;
	}

	// ---- initialisation (kept)

	public void setNom(String s) {
		nom = s;
	}

	public void setLibelle(String s) {
		libelle = s;
	}

	public void setVisibleInitial(boolean b) {
		visible = b;
	}

	public void setEtatInitial(int e) {
		etat = e;
	}

	public void setPositionInitiale(int px, int py) {
		x = px;
		y = py;
	}

	public void setTailleInitiale(int l, int h) {
		largeur = l;
		hauteur = h;
	}

	public void setValeurInitiale(String s) {
		valeurInitiale = s;
	}

	/** The variable this control shows ("gstActual.sObertura", ":garrimgs", "garrMagatzems[1]"). */
	public void setLiaisonVariable(String s) {
		liaison = s;
	}

	/** 1 makes an edit numeric. */
	public void setTypeSaisie(int t) {
		typeSaisie = t;
	}

	/** A numeric mask ("9 999,999") gives the number of decimals of a numeric edit. */
	public void setMasqueSaisie(WDObjet m) {
		masqueSaisie = m == null ? "" : m.getString();
	}

	/** End of initialiserObjet: the value is built from the type and the initial value. */
	public void terminerInitialisation() {
		texteInitial = valeurInitiale != null ? valeurInitiale : texteInitialParDefaut();
		if (!(this instanceof WDFenetre)) {
			valeur = creerValeurInitiale();
		}
		initialise = true;
	}

	// ---- hooks and events (generated subclasses override them and call super first)

	public void initialiserObjet() {
	}

	public void initialiserSousObjets() {
	}

	public void activerEcoute() {
	}

	public void activerEcouteurClic() {
	}

	public void activerEcouteurFocus() {
	}

	public void init() {
		entrerContexte();
	}

	public void clicSurBoutonGauche() {
		entrerContexte();
	}

	public void sortieChamp() {
		entrerContexte();
	}

	public Object creerPolice_GEN(String nomPolice, float taille, int a, int b, float c, float d) {
		return new Object();
	}

	// ---- style, layout and behaviour setters: they keep nothing

	public void setAltitude(int a) {
	}

	public void setAncrageInitial(int a, int b, int c, int d, int e, int f, boolean g) {
	}

	public void setBoutonSuppression(int a) {
	}

	public void setBulle(String s) {
	}

	public void setCadrageHorizontal(int a) {
	}

	public void setCadreExterieur(Object cadre, int a, int b, int c, int d) {
	}

	public void setCadreInterne(Object cadre) {
	}

	public void setCadreInterne(Object cadre, int a, int b, int c, int d) {
	}

	public void setChecksum(String s) {
	}

	public void setClavierEnSaisie(boolean b) {
	}

	public void setCouleurTexteAutomatique(int c) {
	}

	public void setCurseurSouris(int c) {
	}

	public void setEffacementAutomatique(boolean b) {
	}

	public void setEllipse(int a) {
	}

	public void setFinSaisieAutomatique(boolean b) {
	}

	public void setImageFond(String image, int a, int b, int c) {
	}

	public void setIndication(String s) {
	}

	public void setLettreAppel(int a) {
	}

	public void setMasqueAffichage(WDObjet m) {
	}

	public void setMenuContextuel(Object menu) {
	}

	public void setMenuContextuelSysteme() {
	}

	public void setMiseABlancSiZero(boolean b) {
	}

	public void setModeAscenseur(int a, int b) {
	}

	public void setMotDePasse(boolean b) {
	}

	public void setNavigable(boolean b) {
	}

	public void setNote(String a, String b) {
	}

	public void setNumTab(int a) {
	}

	public void setOpacite(int a) {
	}

	public void setParamAnimationChamp(int a, int b, int c) {
	}

	public void setParamBtnActionClavier(int a, String s) {
	}

	public void setParamErreurSaisieInvalide(String s, boolean a, boolean b, boolean c) {
	}

	public void setParamErreurSaisieObligatoire(String s, boolean a, boolean b, boolean c) {
	}

	public void setParamIndicationSaisieObligatoire(boolean a, boolean b, boolean c) {
	}

	public void setParamSaisieObligatoire(boolean a) {
	}

	public void setParamSaisieObligatoire(boolean a, boolean b) {
	}

	public void setPersistant(boolean b) {
	}

	public void setPlan(int a) {
	}

	public void setPresenceLibelle(boolean b) {
	}

	public void setQuid(long q) {
	}

	public void setRectCompPrincipal(int a, int b, int c, int d) {
	}

	public void setRectLibelle(int a, int b, int c, int d) {
	}

	public void setSelectionEnAffichage(boolean b) {
	}

	public void setStyleChampErreurSaisieInvalide(Object a, Object b, int c, int d) {
	}

	public void setStyleChampErreurSaisieObligatoire(Object a, Object b, int c, int d) {
	}

	public void setStyleChampIndicationSaisieObligatoire(Object a, Object b, int c, int d) {
	}

	public void setStyleJeton(Object cadre, int a, int b, String s, int c) {
	}

	public void setStyleLibelle(int a, Object police, int b, int c, int d) {
	}

	public void setStyleLibelleErreurSaisieInvalide(int a, Object police) {
	}

	public void setStyleLibelleErreurSaisieObligatoire(int a, Object police) {
	}

	public void setStyleLibelleIndicationSaisieObligatoire(int a, Object police) {
	}

	public void setStylePictoErreurSaisieInvalide(int a, int b) {
	}

	public void setStylePictoErreurSaisieObligatoire(int a, int b) {
	}

	public void setStylePictoIndicationSaisieObligatoire(int a, int b) {
	}

	public void setStyleSaisie(int a, Object police) {
	}

	public void setTaille(int a) {
	}

	public void setTailleMax(int a, int b) {
	}

	public void setTailleMin(int a, int b) {
	}

	public void setTauxParallaxe(int a, int b, boolean c) {
	}

	public void setType(int t) {
	}

	public void setVerifieOrthographe(boolean b) {
	}
}
