package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/* Stand-in for the missing runtime, written from its callers. */
/** A date, written YYYYMMDD; a date plus a time gives a date-time. */
public class WDDate extends WDObjet {
	private final LocalDate valeur;

	public WDDate(LocalDate valeur) {
		this.valeur = valeur;
	}

	public LocalDate getDate() {
		return valeur;
	}

	@Override
	public String getString() {
		return valeur.format(DateTimeFormatter.BASIC_ISO_DATE);
	}

	@Override
	public boolean isChaine() {
		return true;
	}

	@Override
	public WDObjet opPlus(WDObjet o) {
		WDObjet v = o.getValeur();
		if (v instanceof WDHeure) {
			return new WDDateHeure(valeur.atTime(((WDHeure) v).getHeure()));
		}
		return super.opPlus(o);
	}
}
