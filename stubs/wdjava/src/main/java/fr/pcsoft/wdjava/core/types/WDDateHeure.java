package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/* Stand-in for the missing runtime, written from its callers. */
/** A date and time, written YYYYMMDDHHMMSSCC, that starts at the current date and time; date - date gives a duration. */
public class WDDateHeure extends WDObjet {
	static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyyMMddHHmmssSS");
	private LocalDateTime valeur;

	public WDDateHeure() {
		valeur = LocalDateTime.now();
	}

	public WDDateHeure(LocalDateTime valeur) {
		this.valeur = valeur;
	}

	public LocalDateTime getDateHeure() {
		return valeur;
	}

	@Override
	public String getString() {
		return valeur == null ? "" : valeur.format(FORMAT);
	}

	@Override
	public boolean isChaine() {
		return true;
	}

	@Override
	public void setValeur(WDObjet o) {
		WDObjet v = o.getValeur();
		if (v instanceof WDDateHeure) {
			valeur = ((WDDateHeure) v).valeur;
		} else {
			String s = (v.getString() + "0000000000000000").substring(0, 16);
			valeur = v.getString().isEmpty() ? null : LocalDateTime.parse(s, FORMAT);
		}
	}

	@Override
	public WDObjet opMoins(WDObjet o) {
		WDObjet v = o.getValeur();
		if (v instanceof WDDateHeure) {
			return new WDDuree(java.time.Duration.between(((WDDateHeure) v).valeur, valeur).toMillis());
		}
		return super.opMoins(o);
	}

	@Override
	public int compare(WDObjet o) {
		return getString().compareTo(o.getValeur().getString());
	}
}
