/* Stand-in for the missing runtime, written from its callers. */
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreur;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A query of the project as the code sees it: its SQL text, run with each {name} or {name#n}
 * bound to the value given through the query's item of that name, and its result read as a data
 * source. A parameter never given is bound to NULL (so a condition on it matches no row).
 * When it runs: at hExecuteRequete; at each hLitPremier (a new browse reads fresh rows, except for
 * a query that changes rows, which runs once there only if it never ran); hNbEnr gives the count
 * the query gives now without disturbing a browse; any other read runs it at its first use.
 */
public class WDRequeteHF extends WDSourceDonnees {
	private static final Pattern PARAMETRE = Pattern.compile("\\{([^{}#]+)(#\\d+)?\\}");

	private final WDDescRequeteWDR requete;
	private final Map<String, Object> parametres = new HashMap<>();

	public WDRequeteHF(WDDescRequeteWDR requete) {
		this.requete = requete;
		initSource(requete.getNomLogique(), "", false);
	}

	/** Runs the query with the parameters' current values; false (and erreurInfo) on an error. */
	public boolean executer() {
		return executer(this);
	}

	private boolean executer(WDSourceDonnees cible) {
		Matcher m = PARAMETRE.matcher(requete.getCodeSQLOriginal());
		StringBuilder sql = new StringBuilder();
		List<Object> valeurs = new ArrayList<>();
		while (m.find()) {
			valeurs.add(parametres.get(WDBaseHF.normaliser(m.group(1).trim())));
			m.appendReplacement(sql, "?");
		}
		m.appendTail(sql);
		return cible.executer(sql.toString(), valeurs);
	}

	private void executerOuErreur(WDSourceDonnees cible) {
		if (!executer(cible)) {
			throw new WDErreurNonFatale("Erreur d'exécution de la requête " + requete.getNomLogique() + ": "
					+ WDErreur.getDerniereErreur());
		}
	}

	@Override
	protected void premiereUtilisation() {
		if (!isExecutee()) {
			executerOuErreur(this);
		}
	}

	@Override
	public void litPremier() {
		if (!isExecutee() || isAvecResultat()) {
			executerOuErreur(this);
		}
		super.litPremier();
	}

	@Override
	public int getNbEnr() {
		if (isExecutee() && isAvecResultat()) {
			WDSourceDonnees compte = new WDSourceDonnees();
			executerOuErreur(compte);
			return compte.getNbEnr();
		}
		return super.getNbEnr();
	}

	private boolean isParametre(String nom) {
		Matcher m = PARAMETRE.matcher(requete.getCodeSQLOriginal());
		while (m.find()) {
			if (WDBaseHF.normaliser(m.group(1).trim()).equals(WDBaseHF.normaliser(nom))) {
				return true;
			}
		}
		return false;
	}

	/** A parameter of the query, or else an item of its current record. */
	@Override
	public WDObjet get(String nom) {
		return isParametre(nom) ? new Parametre(WDBaseHF.normaliser(nom)) : super.get(nom);
	}

	/** A parameter: keeps the value given to it for the next runs. */
	private class Parametre extends WDObjet {
		private final String cle;

		Parametre(String cle) {
			this.cle = cle;
		}

		@Override
		public WDObjet getValeur() {
			return WDBaseHF.versWD(parametres.get(cle), Types.NULL);
		}

		@Override
		public void setValeur(WDObjet valeur) {
			parametres.put(cle, WDBaseHF.versJava(valeur.getValeur()));
		}
	}
}
