/* Stand-in for the missing runtime, written from its callers. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;
import fr.pcsoft.wdjava.database.hf.WDRequeteHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

import java.sql.Connection;
import java.util.IdentityHashMap;
import java.util.Map;

/** The database functions: queries of the project, SQL on data sources, reading records. */
public class WDAPIHF {
	/** The running project's queries, each with its parameters and result. */
	private static final Map<WDDescRequeteWDR, WDRequeteHF> requetes = new IdentityHashMap<>();

	static {
		WDProjet.ajouterReinitialisation(requetes::clear);
	}

	private WDAPIHF() {
	}

	/** The JDBC connection to the running app's database (tests fill the table with it). */
	public static Connection getConnexion() {
		return WDBaseHF.getConnexion();
	}

	/** A query of the project, by its name without case or accents. */
	public static WDObjet getRequeteSansCasseNiAccent(String nom) {
		String cle = WDBaseHF.normaliser(nom);
		for (WDDescRequeteWDR r : WDProjet.courant().getRequetes()) {
			if (WDBaseHF.normaliser(r.getNomLogique()).equals(cle) || WDBaseHF.normaliser(r.getNomFichierWDR()).equals(cle)) {
				return requetes.computeIfAbsent(r, WDRequeteHF::new);
			}
		}
		throw new WDErreurNonFatale("Requête " + nom + " inconnue");
	}

	/** A query used as a file: its items and parameters are read and set through it. */
	public static WDObjet getFichierSansCasseNiAccent(String nom) {
		return getRequeteSansCasseNiAccent(nom);
	}

	public static WDObjet hExecuteRequete(WDObjet requete) {
		WDObjet r = requete.getValeur();
		if (!(r instanceof WDRequeteHF)) {
			throw new WDErreurNonFatale("hExecuteRequete: " + requete.getString() + " n'est pas une requête");
		}
		return resultat(((WDRequeteHF) r).executer());
	}

	/** Runs the SQL text as given on a data source; false on an error (erreurInfo tells why). */
	public static WDObjet hExecuteRequeteSQL(WDObjet source, WDObjet sql) {
		return resultat(source(source).executer(sql.getString(), java.util.List.of()));
	}

	public static void hLitPremier(WDObjet source) {
		source(source).litPremier();
	}

	public static void hLitSuivant(WDObjet source) {
		source(source).litSuivant();
	}

	public static WDObjet hEnDehors(WDObjet source) {
		return new WDBooleen(source(source).isEnDehors());
	}

	public static WDObjet hNbEnr(WDObjet source) {
		return new WDEntier4(source(source).getNbEnr());
	}

	private static WDObjet resultat(boolean ok) {
		WDObjet.ErreurDetectee.setValeur(!ok);
		return new WDBooleen(ok);
	}

	private static WDSourceDonnees source(WDObjet o) {
		if (o.getValeur() instanceof WDSourceDonnees) {
			return (WDSourceDonnees) o.getValeur();
		}
		throw new WDErreurNonFatale(o.getString() + " n'est pas une source de données");
	}
}
