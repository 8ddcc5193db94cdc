package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.WDElementUI;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/* Stand-in for the missing runtime, written from its callers. */
/**
 * A looper (zone répétée). It keeps rows; each row holds one cell per row control and per attribute
 * (an attribute associated with a control's PROP_VALEUR shares that control's cell). get(i) is row i
 * (from 1): row.get("EDT_x") is a cell, row.setProp/getProp(PROP_COULEURFOND) its background (-1 until
 * set). The looper's value is its active row: the row whose display code runs, else the selected row,
 * else 0. A row control (mWD_LOOP_x.mWD_EDT_y) reads and writes the active row's cell; with no active
 * row, its own value.
 */
public class WDZoneRepetee extends WDElementUI {
	private final List<WDAttributZR> attributs = new ArrayList<>();
	private final List<Ligne> lignes = new ArrayList<>();
	private int selection;
	private int ligneEnCours;
	private int largeurColonne = -1;
	private String source;
	private boolean ecouteAffichage;

	/** One row: its cells by control or attribute name, and its background colour. */
	public class Ligne extends WDObjet {
		private final Map<String, WDObjet> cellules = new LinkedHashMap<>();
		private int couleurFond = -1;

		@Override
		public WDObjet get(String nom) {
			WDObjet c = cellules.get(nom.toLowerCase());
			if (c == null) {
				throw new WDErreurNonFatale("Élément " + nom + " inconnu dans " + getNom());
			}
			return c;
		}

		@Override
		public WDObjet getProp(EWDPropriete prop) {
			if (prop == EWDPropriete.PROP_COULEURFOND) {
				return new WDEntier4(couleurFond);
			}
			throw new WDErreurNonFatale("Propriété " + prop + " inconnue sur une ligne de " + getNom());
		}

		@Override
		public void setProp(EWDPropriete prop, WDObjet v) {
			if (prop != EWDPropriete.PROP_COULEURFOND) {
				throw new WDErreurNonFatale("Propriété " + prop + " non modifiable sur une ligne de " + getNom());
			}
			couleurFond = v.getInt();
		}
	}

	// ---- rows

	private Ligne nouvelleLigne() {
		Ligne l = new Ligne();
		for (WDElementUI c : getEnfants()) {
			l.cellules.put(c.getNom().toLowerCase(), c.creerValeurInitiale());
		}
		for (WDAttributZR a : attributs) {
			WDObjet c = a.getChampAssocie() != null && a.getProprieteAssociee() == EWDPropriete.PROP_VALEUR
					? l.cellules.get(a.getChampAssocie().getNom().toLowerCase()) : null;
			l.cellules.put(a.getNom().toLowerCase(), c != null ? c : new WDChaineU());
		}
		return l;
	}

	/** Adds a row whose attributes take the values given, in the attributes' order; answers its number. */
	public int ajouterLigne(WDObjet[] valeurs) {
		Ligne l = nouvelleLigne();
		for (int i = 0; valeurs != null && i < valeurs.length && i < attributs.size(); i++) {
			l.cellules.get(attributs.get(i).getNom().toLowerCase()).setValeur(valeurs[i]);
		}
		lignes.add(l);
		if (ecouteAffichage) {
			afficherLigne(lignes.size());
		}
		return lignes.size();
	}

	public void supprimerTout() {
		lignes.clear();
		selection = 0;
	}

	public int getNombreLignes() {
		return lignes.size();
	}

	/** Row i (from 1). */
	@Override
	public WDObjet get(WDObjet indice) {
		return ligne(indice.getInt());
	}

	private Ligne ligne(int i) {
		if (i < 1 || i > lignes.size()) {
			throw new WDErreurNonFatale("Ligne " + i + " inexistante dans " + getNom() + " (" + lignes.size() + " lignes)");
		}
		return lignes.get(i - 1);
	}

	/** The row selected (from 1), or 0. */
	public int getSelection() {
		return selection;
	}

	/** Selects row i (0: none), as the person's tap on the row does. */
	public void selectionner(int i) {
		if (i != 0) {
			ligne(i);
		}
		selection = i;
	}

	/** The row whose code runs (display code), else the selected row, else 0. */
	public int getLigneActive() {
		return ligneEnCours > 0 ? ligneEnCours : selection;
	}

	@Override
	protected WDObjet celluleEnfant(WDElementUI enfant) {
		int i = getLigneActive();
		if (i < 1 || i > lignes.size()) {
			return null;
		}
		return lignes.get(i - 1).cellules.get(enfant.getNom().toLowerCase());
	}

	@Override
	public WDObjet getValeur() {
		return new WDEntier4(getLigneActive());
	}

	@Override
	public void setValeur(WDObjet v) {
		selectionner(v.getInt());
	}

	/** Runs the row display code (affichageLigne) with row i as the active row. */
	public void afficherLigne(int i) {
		int avant = ligneEnCours;
		ligneEnCours = i;
		try {
			executer(this, this::affichageLigne);
		} finally {
			ligneEnCours = avant;
		}
	}

	/** Runs the row display code for every row. */
	public void afficherLignes() {
		for (int i = 1; i <= lignes.size(); i++) {
			afficherLigne(i);
		}
	}

	/**
	 * A looper filled from an array variable (setSourceRemplissage) gets one row per element: an
	 * attribute or row control bound to the array takes the element, one bound to "array.member" the
	 * element's member.
	 */
	public void remplirDepuisSource() {
		if (source == null || source.isEmpty()) {
			if (ecouteAffichage) {
				afficherLignes();
			}
			return;
		}
		WDObjet v = getFenetreElement().resoudre(source).getValeur();
		List<WDObjet> elements;
		if (v instanceof WDTableauSimple) {
			elements = ((WDTableauSimple) v).getElements();
		} else if (v instanceof WDSerie) {
			elements = ((WDSerie) v).getElements();
		} else {
			throw new WDErreurNonFatale(source + " n'est pas un tableau");
		}
		String nomSource = source.replaceFirst("^:", "").toLowerCase();
		supprimerTout();
		for (WDObjet e : new ArrayList<>(elements)) {
			Ligne l = nouvelleLigne();
			List<WDElementUI> lies = new ArrayList<>(attributs);
			lies.addAll(getEnfants());
			for (WDElementUI c : lies) {
				String lien = c.getLiaisonVariable() == null ? "" : c.getLiaisonVariable().replaceFirst("^:", "").toLowerCase();
				if (lien.equals(nomSource)) {
					l.cellules.get(c.getNom().toLowerCase()).setValeur(e);
				} else if (lien.startsWith(nomSource + ".")) {
					l.cellules.get(c.getNom().toLowerCase()).setValeur(e.getValeur().get(lien.substring(nomSource.length() + 1)));
				}
			}
			lignes.add(l);
		}
		if (ecouteAffichage) {
			afficherLignes();
		}
	}

	// ---- properties

	@Override
	public WDObjet getProp(EWDPropriete prop) {
		if (prop == EWDPropriete.PROP_LARGEURCOLONNE) {
			return largeurColonne < 0 ? super.getProp(EWDPropriete.PROP_LARGEUR) : new WDEntier4(largeurColonne);
		}
		return super.getProp(prop);
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet v) {
		if (prop == EWDPropriete.PROP_LARGEURCOLONNE) {
			largeurColonne = v.getInt();
		} else {
			super.setProp(prop, v);
		}
	}

	// ---- what the generated loopers call

	public void ajouterChamp(String nom, WDObjet champ) {
		ajouterEnfant(champ);
	}

	public void ajouterAttributZR(WDObjet attribut) {
		if (!(attribut instanceof WDAttributZR)) {
			throw new WDErreurNonFatale("Attribut attendu");
		}
		rattacher((WDAttributZR) attribut);
		attributs.add((WDAttributZR) attribut);
	}

	/** Every row control is already reachable by its name in a row. */
	public void creerAttributAuto() {
	}

	public void setSourceRemplissage(String variable, String option) {
		source = variable;
	}

	public void activerEcouteurAffichageLigne() {
		ecouteAffichage = true;
	}

	/** The row display code; generated loopers override it and call it first. */
	public void affichageLigne() {
		entrerContexte();
	}

	protected boolean isHorizontale() {
		return false;
	}

	public void setBtnEnrouleDeroule(boolean b) {
	}

	public void setCadreCelluleSelection(Object cadre) {
	}

	public void setCadreFondLigne(Object cadre) {
	}

	public void setCouleurCellule(int a, int b, int c, int d, int e) {
	}

	public void setDeplacementParDnd(int a) {
	}

	public void setDessinerLigneVide(boolean b) {
	}

	public void setEnregistrementSortieLigne(boolean b) {
	}

	public void setImagePlusMoins(String image) {
	}

	public void setModeSelection(int mode) {
	}

	public void setParamAffichage(int a, int b, int c, int d, int e) {
	}

	public void setRecyclageChamp(boolean b) {
	}

	public void setSaisieEnCascade(boolean b) {
	}

	public void setScrollRapide(boolean b, Object o) {
	}

	public void setStyleSeparateurHorizontaux(int a, int b) {
	}

	public void setStyleSeparateurVerticaux(boolean a, int b) {
	}

	public void setSwipe(int a, String b, boolean c, boolean d, String e, boolean f, boolean g) {
	}
}
