/* Stand-in for the missing runtime, written from its callers. */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.List;

/**
 * A query of the project. The database layer runs its SQL text (getCodeSQLOriginal); the tree that
 * initArbre builds is only kept as given.
 */
public abstract class WDDescRequeteWDR {
	public abstract int getIdWDR();

	public abstract String getCodeSQLOriginal();

	public abstract WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException;

	public abstract String getNomLogique();

	public abstract String getNomFichierWDR();

	public abstract String getNomFichier(int rang);

	public abstract String getAliasFichier(int rang);

	/** A named part of the tree: a file, an item or a parameter. */
	public static abstract class Element {
		protected String nom;
		protected String alias;

		public void setNom(String nom) {
			this.nom = nom;
		}

		public void setAlias(String alias) {
			this.alias = alias;
		}
	}

	/** A part of the tree that holds other parts. */
	public static abstract class Clause {
		protected final List<Object> elements = new ArrayList<>();

		public void ajouterElement(Object element) {
			elements.add(element);
		}
	}

	public static class Requete {
		protected final int type;
		protected final List<Object> clauses = new ArrayList<>();

		public Requete(int type) {
			this.type = type;
		}

		public void ajouterClause(Object clause) {
			clauses.add(clause);
		}
	}

	public static class Fichier extends Element {
	}

	public static class Rubrique extends Element {
		protected String nomFichier;
		protected String aliasFichier;

		public void setNomFichier(String nomFichier) {
			this.nomFichier = nomFichier;
		}

		public void setAliasFichier(String aliasFichier) {
			this.aliasFichier = aliasFichier;
		}
	}

	public static class Parametre extends Element {
	}

	public static class Expression extends Clause {
		protected final int type;
		protected final String operateur;
		protected final String texte;

		public Expression(int type, String operateur, String texte) {
			this.type = type;
			this.operateur = operateur;
			this.texte = texte;
		}
	}

	public static class Select extends Clause {
		protected int type;

		public void setType(int type) {
			this.type = type;
		}
	}

	public static class From extends Clause {
	}

	public static class Where extends Clause {
	}
}
