package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/* Stand-in for the missing runtime, written from its callers. */
/** A barcode read by the camera: its raw value is the text read. */
public class WDCodeBarres extends WDObjet {
	private String valeurBrute = "";

	public WDCodeBarres() {
	}

	public WDCodeBarres(String valeurBrute) {
		this.valeurBrute = valeurBrute;
	}

	@Override
	public String getString() {
		return valeurBrute;
	}

	@Override
	public WDObjet getProp(EWDPropriete prop) {
		if (prop == EWDPropriete.PROP_VALEURBRUTE || prop == EWDPropriete.PROP_VALEUR) {
			return new WDChaineU(valeurBrute);
		}
		return super.getProp(prop);
	}

	@Override
	public void setValeur(WDObjet o) {
		valeurBrute = o.checkType(WDCodeBarres.class).valeurBrute;
	}
}
