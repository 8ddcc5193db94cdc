/* Stand-in for the missing runtime, written from its callers. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

public class WDAPIGeo {
	private static final double RAYON_TERRE = 6371000;

	private WDAPIGeo() {
	}

	/** The great-circle (haversine) distance between two positions, in metres. */
	public static WDObjet geoDistance(WDObjet p1, WDObjet p2, int unite) {
		if (p1 == null || p1.isNull() || p2 == null || p2.isNull()) {
			throw new WDErreurNonFatale("Position géographique Null");
		}
		WDGeoPosition a = p1.checkType(WDGeoPosition.class);
		WDGeoPosition b = p2.checkType(WDGeoPosition.class);
		double lat1 = Math.toRadians(a.getProp(EWDPropriete.PROP_LATITUDE).getDouble());
		double lat2 = Math.toRadians(b.getProp(EWDPropriete.PROP_LATITUDE).getDouble());
		double dLat = lat2 - lat1;
		double dLon = Math.toRadians(b.getProp(EWDPropriete.PROP_LONGITUDE).getDouble() - a.getProp(EWDPropriete.PROP_LONGITUDE).getDouble());
		double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		return new WDReel(2 * RAYON_TERRE * Math.asin(Math.min(1, Math.sqrt(h))));
	}
}
