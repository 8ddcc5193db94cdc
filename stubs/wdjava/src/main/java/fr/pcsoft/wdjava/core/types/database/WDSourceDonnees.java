/* Stand-in for the missing runtime, written from its callers. */
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreur;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A data source: the result of an SQL statement run on the app's database, read record by record.
 * Its items (get(name)) read the current record's column of that name, without case or accents.
 */
public class WDSourceDonnees extends WDObjet {
	private String nom = "";
	private String[] colonnes = {};
	private int[] types = {};
	private List<Object[]> lignes = new ArrayList<>();
	private int position = -1;
	private boolean executee;
	private boolean avecResultat;
	private int nbModifies;

	public void initSource(String nom, String connexion, boolean b) {
		this.nom = nom;
	}

	/** An item of the current record. */
	@Override
	public WDObjet get(String rubrique) {
		return new Rubrique(rubrique);
	}

	// ---- used by WDAPIHF

	/**
	 * Runs an SQL statement with its '?' bound to the given values. A statement that gives rows
	 * keeps them, positioned on the first; any other keeps its count of changed rows. On an error:
	 * false, and the error's message for erreurInfo.
	 */
	public boolean executer(String sql, List<Object> parametres) {
		lignes = new ArrayList<>();
		colonnes = new String[0];
		types = new int[0];
		position = -1;
		nbModifies = 0;
		avecResultat = false;
		executee = true;
		try (PreparedStatement ps = WDBaseHF.getConnexion().prepareStatement(sql)) {
			for (int i = 0; i < parametres.size(); i++) {
				ps.setObject(i + 1, parametres.get(i));
			}
			if (ps.execute()) {
				try (ResultSet rs = ps.getResultSet()) {
					ResultSetMetaData md = rs.getMetaData();
					colonnes = new String[md.getColumnCount()];
					types = new int[colonnes.length];
					for (int i = 0; i < colonnes.length; i++) {
						colonnes[i] = WDBaseHF.normaliser(md.getColumnLabel(i + 1));
						types[i] = md.getColumnType(i + 1);
					}
					while (rs.next()) {
						Object[] ligne = new Object[colonnes.length];
						for (int i = 0; i < ligne.length; i++) {
							ligne[i] = rs.getObject(i + 1);
						}
						lignes.add(ligne);
					}
				}
				avecResultat = true;
				position = 0;
			} else {
				nbModifies = ps.getUpdateCount();
			}
			return true;
		} catch (SQLException e) {
			WDErreur.setDerniereErreur(e.getMessage());
			return false;
		}
	}

	/** Called before each read; a query runs here at its first use. */
	protected void premiereUtilisation() {
	}

	public boolean isExecutee() {
		return executee;
	}

	/** True when the last run gave rows (a SELECT), false for a statement that changes rows. */
	public boolean isAvecResultat() {
		return avecResultat;
	}

	public void litPremier() {
		premiereUtilisation();
		position = 0;
	}

	public void litSuivant() {
		premiereUtilisation();
		if (position < lignes.size()) {
			position++;
		}
	}

	public boolean isEnDehors() {
		premiereUtilisation();
		return position < 0 || position >= lignes.size();
	}

	/** The number of rows read, or of rows changed by a statement that gives none. */
	public int getNbEnr() {
		premiereUtilisation();
		return avecResultat ? lignes.size() : nbModifies;
	}

	/** The value of an item of the current record (its type's empty value when out of the rows). */
	public WDObjet getValeurRubrique(String rubrique) {
		premiereUtilisation();
		String cle = WDBaseHF.normaliser(rubrique);
		for (int i = 0; i < colonnes.length; i++) {
			if (colonnes[i].equals(cle)) {
				boolean dedans = position >= 0 && position < lignes.size();
				return WDBaseHF.versWD(dedans ? lignes.get(position)[i] : null, types[i]);
			}
		}
		throw new WDErreurNonFatale("Rubrique " + rubrique + " inconnue dans " + nom);
	}

	/** An item: reads the current record each time it is used. */
	private class Rubrique extends WDObjet {
		private final String rubrique;

		Rubrique(String rubrique) {
			this.rubrique = rubrique;
		}

		@Override
		public WDObjet getValeur() {
			return getValeurRubrique(rubrique);
		}
	}
}
