package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

/* Stand-in for the missing runtime, written from its callers. */
/** A geographic position in degrees. */
public class WDGeoPosition extends WDObjet {
	private double latitude;
	private double longitude;

	public WDGeoPosition() {
	}

	public WDGeoPosition(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	@Override
	public WDObjet getProp(EWDPropriete prop) {
		switch (prop) {
		case PROP_LATITUDE:
			return new WDReel(latitude);
		case PROP_LONGITUDE:
			return new WDReel(longitude);
		default:
			return super.getProp(prop);
		}
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet valeur) {
		switch (prop) {
		case PROP_LATITUDE:
			latitude = valeur.getDouble();
			break;
		case PROP_LONGITUDE:
			longitude = valeur.getDouble();
			break;
		default:
			super.setProp(prop, valeur);
		}
	}

	@Override
	public void setValeur(WDObjet o) {
		WDGeoPosition p = o.checkType(WDGeoPosition.class);
		latitude = p.latitude;
		longitude = p.longitude;
	}
}
