/*
 * Describes a stored query that deletes the rows of the fotografies file whose fot_clave equals
 * the subclau parameter. getCodeSQLOriginal gives the SQL text, and initArbre builds the same
 * statement as a tree. The name and file lookups identify the query and its single file.
 */
package com.mycompany.fitxades_5estrelles.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Esborrar_Associacio extends WDDescRequeteWDR
{
	@Override
	public int getIdWDR()
	{
		return com.mycompany.fitxades_5estrelles.R.raw.qry_esborrar_associacio;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		return " DELETE FROM  fotografies  WHERE   fotografies.fot_clave = {subclau#0}";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Fichier fichier0 = new WDDescRequeteWDR.Fichier();
		fichier0.setNom("fotografies");
		fichier0.setAlias("fotografies");
		WDDescRequeteWDR.Requete requete0 = new WDDescRequeteWDR.Requete(5);
		requete0.ajouterClause(fichier0);
		// The column reference and the subclau parameter are both elements of one equality
		// expression, which is the only element of the WHERE clause.
		WDDescRequeteWDR.Expression expression0 = new WDDescRequeteWDR.Expression(9, "=", "fotografies.fot_clave = {subclau}");
		WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
		rubrique0.setNom("fotografies.fot_clave");
		rubrique0.setAlias("fot_clave");
		rubrique0.setNomFichier("fotografies");
		rubrique0.setAliasFichier("fotografies");
		expression0.ajouterElement(rubrique0);
		WDDescRequeteWDR.Parametre parametre0 = new WDDescRequeteWDR.Parametre();
		parametre0.setNom("subclau");
		expression0.ajouterElement(parametre0);
		WDDescRequeteWDR.Where where0 = new WDDescRequeteWDR.Where();
		where0.ajouterElement(expression0);
		requete0.ajouterClause(where0);
		return requete0;
	}

	@Override
	public String getNomLogique()
	{
		return "QRY_Esborrar_Associacio";
	}

	@Override
	public String getNomFichierWDR()
	{
		return "qry_esborrar_associacio";
	}

	@Override
	public String getNomFichier(int rang)
	{
		// Only rank 0 exists, so any other rank returns null; getAliasFichier follows the same
		// rule.
		switch(rang)
		{
			case 0:
				return "fotografies";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int rang)
	{
		switch(rang)
		{
			case 0:
				return "fotografies";
		}
		return null;
	}
}
