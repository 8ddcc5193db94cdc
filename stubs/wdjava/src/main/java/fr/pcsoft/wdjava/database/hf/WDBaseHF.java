/* Stand-in for the missing runtime, written from its callers. */
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Locale;
import java.util.Properties;

/**
 * The app's database: an embedded H2 file database named after the analysis, in the app's files
 * directory, opened at first use. Its tables come from the analysis, a script shipped with the app
 * (analyse/<analysis>.sql on the class path), run at each opening.
 */
public final class WDBaseHF {
	private static Connection connexion;

	static {
		WDProjet.ajouterReinitialisation(WDBaseHF::fermer);
	}

	private WDBaseHF() {
	}

	/** The connection to the running app's database, opened (and its tables created) at first use. */
	public static synchronized Connection getConnexion() {
		if (connexion == null) {
			WDProjet projet = WDProjet.courant();
			if (projet == null || WDProjet.getContexte() == null) {
				throw new IllegalStateException("No app is running: its database has no place yet");
			}
			String analyse = projet.getNomAnalyse();
			File fichier = new File(getRepertoire(), analyse);
			try {
				Connection c = new org.h2.Driver().connect("jdbc:h2:" + fichier.getAbsolutePath() + ";TRACE_LEVEL_FILE=0", new Properties());
				try (Statement st = c.createStatement()) {
					for (String ordre : lireAnalyse(analyse).replaceAll("--[^\n]*", "").split(";")) {
						if (!ordre.isBlank()) {
							st.execute(ordre);
						}
					}
				} catch (SQLException e) {
					c.close();
					throw e;
				}
				connexion = c;
			} catch (SQLException e) {
				throw new IllegalStateException("Cannot open the database " + fichier + ": " + e.getMessage(), e);
			}
		}
		return connexion;
	}

	/** Where the database lives: the app's files directory. */
	private static File getRepertoire() {
		return WDProjet.getContexte().getFilesDir();
	}

	private static String lireAnalyse(String analyse) {
		String chemin = "analyse/" + analyse + ".sql";
		ClassLoader cl = WDBaseHF.class.getClassLoader();
		InputStream in = cl == null ? null : cl.getResourceAsStream(chemin);
		if (in == null && Thread.currentThread().getContextClassLoader() != null) {
			in = Thread.currentThread().getContextClassLoader().getResourceAsStream(chemin);
		}
		if (in == null) {
			throw new IllegalStateException("The analysis " + chemin + " is not on the class path");
		}
		try (InputStream flux = in) {
			return new String(flux.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read the analysis " + chemin, e);
		}
	}

	/** Closes the database (the app starts again). */
	static synchronized void fermer() {
		if (connexion != null) {
			try {
				connexion.close();
			} catch (SQLException e) {
				// closing a database that is gone: nothing to keep
			}
			connexion = null;
		}
	}

	/** A name as the language compares names: without case or accents. */
	public static String normaliser(String nom) {
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	/** A column's value as a value of the language; NULL reads as its type's empty value. */
	public static WDObjet versWD(Object o, int typeSql) {
		if (o == null) {
			switch (typeSql) {
				case Types.BIGINT: case Types.INTEGER: case Types.SMALLINT: case Types.TINYINT: case Types.BOOLEAN:
				case Types.BIT:
					return new WDEntier4(0);
				case Types.DECIMAL: case Types.NUMERIC: case Types.DOUBLE: case Types.FLOAT: case Types.REAL:
					return new WDReel(0);
				default:
					return new WDChaineU("");
			}
		}
		if (o instanceof Boolean) {
			return new WDBooleen((Boolean) o);
		}
		if (o instanceof Integer || o instanceof Short || o instanceof Byte) {
			return new WDEntier4(((Number) o).intValue());
		}
		if (o instanceof Long && (Long) o == ((Long) o).intValue()) {
			return new WDEntier4(((Long) o).intValue());
		}
		if (o instanceof Long || o instanceof BigInteger || o instanceof BigDecimal) {
			BigDecimal d = new BigDecimal(o.toString());
			WDNumerique n = new WDNumerique(38, Math.max(0, d.scale()));
			n.setValeur(new WDChaineU(d.toPlainString()));
			return n;
		}
		if (o instanceof Number) {
			return new WDReel(((Number) o).doubleValue());
		}
		if (o instanceof java.sql.Date || o instanceof LocalDate) {
			return new WDDate(o instanceof LocalDate ? (LocalDate) o : ((java.sql.Date) o).toLocalDate());
		}
		if (o instanceof java.sql.Time || o instanceof LocalTime) {
			return new WDHeure(o instanceof LocalTime ? (LocalTime) o : ((java.sql.Time) o).toLocalTime());
		}
		if (o instanceof java.sql.Timestamp || o instanceof LocalDateTime) {
			return new WDDateHeure(o instanceof LocalDateTime ? (LocalDateTime) o : ((java.sql.Timestamp) o).toLocalDateTime());
		}
		return new WDChaineU(o.toString());
	}

	/** A value of the language as a JDBC parameter. */
	public static Object versJava(WDObjet v) {
		if (v == null || v.isNull()) {
			return null;
		}
		if (v instanceof WDBooleen) {
			return v.getBoolean();
		}
		if (v instanceof WDDate) {
			return java.sql.Date.valueOf(((WDDate) v).getDate());
		}
		if (v instanceof WDHeure) {
			return java.sql.Time.valueOf(((WDHeure) v).getHeure());
		}
		if (v instanceof WDDateHeure) {
			return java.sql.Timestamp.valueOf(((WDDateHeure) v).getDateHeure());
		}
		if (v.isEntier()) {
			return v.getLong();
		}
		if (v instanceof WDNumerique) {
			return new BigDecimal(v.getString());
		}
		if (v.isNumerique()) {
			return v.getDouble();
		}
		return v.getString();
	}
}
