package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.time.LocalTime;

/* Stand-in for the missing runtime, written from its callers. */
/** A time of day, written HHMMSSCC. */
public class WDHeure extends WDObjet {
	private final LocalTime valeur;

	public WDHeure(LocalTime valeur) {
		this.valeur = valeur;
	}

	public LocalTime getHeure() {
		return valeur;
	}

	@Override
	public String getString() {
		return String.format("%02d%02d%02d%02d", valeur.getHour(), valeur.getMinute(), valeur.getSecond(),
				valeur.getNano() / 10_000_000);
	}

	@Override
	public boolean isChaine() {
		return true;
	}
}
