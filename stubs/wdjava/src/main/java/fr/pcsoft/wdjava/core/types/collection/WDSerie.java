package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.Arrays;
import java.util.List;

/* Stand-in for the missing runtime, written from its callers. */
/** A literal list of values, [a, b, c], as assigned to an array. */
public class WDSerie extends WDObjet {
	private final List<WDObjet> elements;

	public WDSerie(WDObjet[] elements) {
		this.elements = Arrays.asList(elements);
	}

	public List<WDObjet> getElements() {
		return elements;
	}
}
