/* Stand-in for the missing runtime, written from its callers. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDHeure;

import java.time.LocalDate;
import java.time.LocalTime;

/** Today, now, and their default display forms DD/MM/YYYY and HH:MM:SS:CC. */
public class WDAPIDate {
	private WDAPIDate() {
	}

	public static WDObjet dateSys() {
		return new WDDate(LocalDate.now());
	}

	public static WDObjet heureSys() {
		return new WDHeure(LocalTime.now());
	}

	/** A date (or a date-time, or text YYYYMMDD...) as DD/MM/YYYY. */
	public static WDObjet dateVersChaine(WDObjet date) {
		WDObjet v = date.getValeur();
		String s;
		if (v instanceof WDDate) {
			s = v.getString();
		} else if (v instanceof WDDateHeure && ((WDDateHeure) v).getDateHeure() != null) {
			s = v.getString().substring(0, 8);
		} else {
			s = (v.getString().trim() + "00000000").substring(0, 8);
		}
		return new WDChaineU(s.substring(6, 8) + "/" + s.substring(4, 6) + "/" + s.substring(0, 4));
	}

	/** A time (or text HHMMSSCC) as HH:MM:SS:CC. */
	public static WDObjet heureVersChaine(WDObjet heure) {
		WDObjet v = heure.getValeur();
		String s = v instanceof WDDateHeure ? (v.getString() + "0000000000000000").substring(8, 16)
				: (v.getString().trim() + "00000000").substring(0, 8);
		return new WDChaineU(s.substring(0, 2) + ":" + s.substring(2, 4) + ":" + s.substring(4, 6) + ":" + s.substring(6, 8));
	}
}
