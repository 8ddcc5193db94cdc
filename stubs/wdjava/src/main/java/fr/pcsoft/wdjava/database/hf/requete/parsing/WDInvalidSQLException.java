/* Stand-in for the missing runtime, written from its callers. */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

/** A query description that cannot be built. */
public class WDInvalidSQLException extends Exception {
	public WDInvalidSQLException(String message) {
		super(message);
	}
}
