package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/* Stand-in for the missing runtime, written from its callers. */
/** A duration in milliseconds; PROP_ENSECONDES gives it in seconds. */
public class WDDuree extends WDObjet {
	private long millis;

	public WDDuree() {
	}

	public WDDuree(long millis) {
		this.millis = millis;
	}

	@Override
	public double getDouble() {
		return millis;
	}

	@Override
	public String getString() {
		return Long.toString(millis);
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public void setValeur(WDObjet o) {
		millis = o.getValeur() instanceof WDDuree ? ((WDDuree) o.getValeur()).millis : o.getLong();
	}

	@Override
	public WDObjet getProp(EWDPropriete prop) {
		if (prop == EWDPropriete.PROP_ENSECONDES) {
			return new WDReel(millis / 1000.0);
		}
		return super.getProp(prop);
	}
}
