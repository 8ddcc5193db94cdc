package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Stand-in for the missing runtime: root of every value and control. A value answers through
 * getValeur() (a control hands back the value it holds); operators follow the language's rules:
 * a string on the left concatenates, a number on the left adds, and comparisons are numeric
 * when both sides are numbers (or a number and a string that reads as one).
 */
public abstract class WDObjet {
	/** Set by library functions that report a failure (cbCapture...). */
	public static WDObjet ErreurDetectee = new WDBooleen(false);

	/** The value itself; a control returns the value it holds. */
	public WDObjet getValeur() {
		return this;
	}

	public String getString() {
		return getValeur() == this ? "" : getValeur().getString();
	}

	public double getDouble() {
		return getValeur() == this ? val(getString()) : getValeur().getDouble();
	}

	public long getLong() {
		return (long) getDouble();
	}

	public int getInt() {
		return (int) getLong();
	}

	public boolean getBoolean() {
		WDObjet v = getValeur();
		if (v != this) {
			return v.getBoolean();
		}
		String s = getString().trim();
		return isNombre(s) ? val(s) != 0 : s.equalsIgnoreCase("true") || s.equalsIgnoreCase("vrai");
	}

	/** Numbers and booleans are numeric; strings, dates and the rest are not. */
	public boolean isNumerique() {
		return getValeur() != this && getValeur().isNumerique();
	}

	/** True for integer kinds (so that integer + integer stays an integer). */
	public boolean isEntier() {
		return getValeur() != this && getValeur().isEntier();
	}

	public boolean isChaine() {
		return getValeur() != this && getValeur().isChaine();
	}

	public boolean isNull() {
		return false;
	}

	public void setValeur(WDObjet valeur) {
		throw new WDErreurNonFatale("Affectation impossible sur " + getClass().getSimpleName());
	}

	public void setValeur(String valeur) {
		setValeur(new WDChaineU(valeur));
	}

	public void setValeur(int valeur) {
		setValeur(new WDEntier4(valeur));
	}

	public void setValeur(boolean valeur) {
		setValeur(new WDBooleen(valeur));
	}

	public void setValeur(double valeur) {
		setValeur(new WDReel(valeur));
	}

	// ---- members and properties (structures, arrays, controls, records override these)

	public WDObjet get(String nom) {
		throw new WDErreurNonFatale("Membre " + nom + " inconnu");
	}

	public WDObjet get(WDObjet indice) {
		throw new WDErreurNonFatale("Élément " + indice.getString() + " inaccessible");
	}

	public WDObjet getRubriqueSansCasseNiAccent(String nom) {
		return get(nom);
	}

	public WDObjet getProp(EWDPropriete prop) {
		WDObjet v = getValeur();
		if (v != this) {
			return v.getProp(prop);
		}
		throw new WDErreurNonFatale("Propriété " + prop + " inconnue");
	}

	public void setProp(EWDPropriete prop, WDObjet valeur) {
		WDObjet v = getValeur();
		if (v != this) {
			v.setProp(prop, valeur);
			return;
		}
		throw new WDErreurNonFatale("Propriété " + prop + " inconnue");
	}

	public void setProp(EWDPropriete prop, String valeur) {
		setProp(prop, new WDChaineU(valeur));
	}

	public void setProp(EWDPropriete prop, int valeur) {
		setProp(prop, new WDEntier4(valeur));
	}

	public void setProp(EWDPropriete prop, boolean valeur) {
		setProp(prop, new WDBooleen(valeur));
	}

	@SuppressWarnings("unchecked")
	public <T> T checkType(Class<T> classe) {
		WDObjet v = getValeur();
		if (classe.isInstance(v)) {
			return (T) v;
		}
		throw new WDErreurNonFatale("Type " + classe.getSimpleName() + " attendu");
	}

	// ---- operators

	public WDObjet opPlus(WDObjet o) {
		WDObjet a = getValeur();
		WDObjet b = o.getValeur();
		if (a != this) {
			return a.opPlus(b);
		}
		if (isNumerique()) {
			if (isEntier() && (b.isEntier() || (b.isChaine() && isEntierTexte(b.getString())))) {
				return new WDEntier4(getLong() + b.getLong());
			}
			return new WDReel(getDouble() + b.getDouble());
		}
		return new WDChaineU(getString() + b.getString());
	}

	public WDObjet opPlus(String s) {
		return opPlus(new WDChaineU(s));
	}

	public WDObjet opPlus(int i) {
		return opPlus(new WDEntier4(i));
	}

	public WDObjet opMoins(WDObjet o) {
		WDObjet a = getValeur();
		if (a != this) {
			return a.opMoins(o.getValeur());
		}
		if (isEntier() && o.isEntier()) {
			return new WDEntier4(getLong() - o.getLong());
		}
		return new WDReel(getDouble() - o.getDouble());
	}

	public WDObjet opMoins(int i) {
		return opMoins(new WDEntier4(i));
	}

	public WDObjet opMult(int i) {
		if (isEntier()) {
			return new WDEntier4(getLong() * i);
		}
		return new WDReel(getDouble() * i);
	}

	/** Adds one to the variable itself. */
	public void opInc() {
		setValeur(opPlus(1));
	}

	/** The comparison of this and o: negative, 0 or positive. */
	public int compare(WDObjet o) {
		WDObjet a = getValeur();
		WDObjet b = o.getValeur();
		boolean na = a.isNumerique() || (a.isChaine() && b.isNumerique() && isNombre(a.getString()));
		boolean nb = b.isNumerique() || (b.isChaine() && a.isNumerique() && isNombre(b.getString()));
		if (na && nb) {
			return Double.compare(a.getDouble(), b.getDouble());
		}
		return a.getString().compareTo(b.getString());
	}

	/** Equality; the option (always 0 here) asks for the language's plain comparison. */
	public boolean opEgal(WDObjet o, int option) {
		WDObjet a = getValeur();
		WDObjet b = o.getValeur();
		if (a instanceof WDBooleen || b instanceof WDBooleen) {
			return a.getBoolean() == b.getBoolean();
		}
		if (a.isChaine() && b.isNumerique() && !isNombre(a.getString())
				|| b.isChaine() && a.isNumerique() && !isNombre(b.getString())) {
			return false;
		}
		return compare(b) == 0;
	}

	public boolean opEgal(String s, int option) {
		return opEgal(new WDChaineU(s), option);
	}

	public boolean opEgal(int i, int option) {
		return opEgal(new WDEntier4(i), option);
	}

	public boolean opEgal(boolean b, int option) {
		return getBoolean() == b;
	}

	public boolean opDiff(WDObjet o) {
		return !opEgal(o, 0);
	}

	public boolean opDiff(String s) {
		return !opEgal(s, 0);
	}

	public boolean opDiff(int i) {
		return !opEgal(i, 0);
	}

	public boolean opInf(WDObjet o) {
		return compare(o) < 0;
	}

	public boolean opInf(int i) {
		return compare(new WDEntier4(i)) < 0;
	}

	public boolean opInfEgal(WDObjet o) {
		return compare(o) <= 0;
	}

	public boolean opInfEgal(int i) {
		return compare(new WDEntier4(i)) <= 0;
	}

	public boolean opSup(WDObjet o) {
		return compare(o) > 0;
	}

	public boolean opSup(int i) {
		return compare(new WDEntier4(i)) > 0;
	}

	public boolean opSupEgal(WDObjet o) {
		return compare(o) >= 0;
	}

	public boolean opSupEgal(int i) {
		return compare(new WDEntier4(i)) >= 0;
	}

	@Override
	public String toString() {
		return getString();
	}

	// ---- conversions shared by the runtime

	/** The number a text starts with, as the language's Val reads it ("12abc" 12, "abc" 0). */
	public static double val(String s) {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*[-+]?(\\d+([.,]\\d*)?|[.,]\\d+)").matcher(s);
		return m.find() ? Double.parseDouble(m.group().trim().replace(',', '.')) : 0;
	}

	/** True when the whole text reads as a number. */
	public static boolean isNombre(String s) {
		return s.trim().matches("[-+]?(\\d+([.,]\\d*)?|[.,]\\d+)");
	}

	private static boolean isEntierTexte(String s) {
		return s.trim().matches("[-+]?\\d+");
	}

	/** A number as the language writes it: no trailing zeros, no exponent. */
	public static String nombreVersChaine(double d) {
		if (d == Math.rint(d) && Math.abs(d) < 1e15) {
			return Long.toString((long) d);
		}
		return new java.math.BigDecimal(Double.toString(d)).stripTrailingZeros().toPlainString();
	}
}
