package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.math.BigDecimal;
import java.math.RoundingMode;

/* Stand-in for the missing runtime, written from its callers. */
/** A fixed-point number with the given digits before and after the point. */
public class WDNumerique extends WDObjet {
	private final int decimales;
	private BigDecimal valeur;

	public WDNumerique(int entiers, int decimales) {
		this.decimales = decimales;
		this.valeur = BigDecimal.ZERO.setScale(decimales);
	}

	@Override
	public double getDouble() {
		return valeur.doubleValue();
	}

	@Override
	public boolean getBoolean() {
		return valeur.signum() != 0;
	}

	@Override
	public String getString() {
		return valeur.signum() == 0 ? "0" : valeur.stripTrailingZeros().toPlainString();
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public void setValeur(WDObjet o) {
		String s = o.getString().trim().replace(',', '.');
		valeur = (o.isNumerique() || !isNombre(s) ? new BigDecimal(Double.toString(o.getDouble())) : new BigDecimal(s))
				.setScale(decimales, RoundingMode.HALF_UP);
	}
}
