package fr.pcsoft.wdjava.ui.champs.jauge;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.WDElementUI;

/* Stand-in for the missing runtime, written from its callers. */
/** A progress bar: its value is a number between its bounds PROP_BORNEMIN and PROP_BORNEMAX. */
public class WDJauge extends WDElementUI {
	private double borneMin;
	private double borneMax = 100;

	@Override
	protected WDObjet nouvelleValeur() {
		return new WDReel();
	}

	@Override
	public WDObjet getProp(EWDPropriete prop) {
		if (prop == EWDPropriete.PROP_BORNEMIN) {
			return new WDReel(borneMin);
		}
		if (prop == EWDPropriete.PROP_BORNEMAX) {
			return new WDReel(borneMax);
		}
		return super.getProp(prop);
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet v) {
		if (prop == EWDPropriete.PROP_BORNEMIN) {
			borneMin = v.getDouble();
		} else if (prop == EWDPropriete.PROP_BORNEMAX) {
			borneMax = v.getDouble();
		} else {
			super.setProp(prop, v);
		}
	}

	/** The first two arguments are the bounds (the bar is described as 0 to 100). */
	public void setParamJauge(int min, int max, int a, boolean b, boolean c) {
		borneMin = min;
		borneMax = max;
	}

	public void setImage(String image, int a, int b, int c) {
	}

	public void setStyleJauge(int a, int b, int c, int d, boolean e) {
	}
}
