/*
 * Describes a stored query that reads seven columns of every row in the fotografies file, with no
 * filter and no ordering. initArbre rebuilds the SQL of getCodeSQLOriginal as a tree. Each column
 * becomes a Rubrique attached to a Select clause, and a From clause holds the single file. Both
 * clauses are added to the Requete in that order. getNomFichier and getAliasFichier answer for
 * rank 0 only.
 */
package com.mycompany.fitxades_5estrelles.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Fotografies_totes extends WDDescRequeteWDR
{
	@Override
	public int getIdWDR()
	{
		return com.mycompany.fitxades_5estrelles.R.raw.qry_fotografies_totes;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The columns are separated by tabs in this text; initArbre lists the same seven columns
		// in the same order.
		return " SELECT  fotografies.fot_clave AS fot_clave,\t fotografies.fot_refere AS fot_refere,\t fotografies.fot_path AS fot_path,\t fotografies.fot_hora AS fot_hora,\t fotografies.fot_data AS fot_data,\t fotografies.fot_desti AS fot_desti,\t fotografies.fot_nomdes AS fot_nomdes  FROM  fotografies";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select select0 = new WDDescRequeteWDR.Select();
		select0.setType(1);
		// Each column uses its own name as its alias and names fotografies as both file and file
		// alias, so the result columns keep the table's column names.
		WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
		rubrique0.setNom("fot_clave");
		rubrique0.setAlias("fot_clave");
		rubrique0.setNomFichier("fotografies");
		rubrique0.setAliasFichier("fotografies");
		select0.ajouterElement(rubrique0);
		WDDescRequeteWDR.Rubrique rubrique1 = new WDDescRequeteWDR.Rubrique();
		rubrique1.setNom("fot_refere");
		rubrique1.setAlias("fot_refere");
		rubrique1.setNomFichier("fotografies");
		rubrique1.setAliasFichier("fotografies");
		select0.ajouterElement(rubrique1);
		WDDescRequeteWDR.Rubrique rubrique2 = new WDDescRequeteWDR.Rubrique();
		rubrique2.setNom("fot_path");
		rubrique2.setAlias("fot_path");
		rubrique2.setNomFichier("fotografies");
		rubrique2.setAliasFichier("fotografies");
		select0.ajouterElement(rubrique2);
		WDDescRequeteWDR.Rubrique rubrique3 = new WDDescRequeteWDR.Rubrique();
		rubrique3.setNom("fot_hora");
		rubrique3.setAlias("fot_hora");
		rubrique3.setNomFichier("fotografies");
		rubrique3.setAliasFichier("fotografies");
		select0.ajouterElement(rubrique3);
		WDDescRequeteWDR.Rubrique rubrique4 = new WDDescRequeteWDR.Rubrique();
		rubrique4.setNom("fot_data");
		rubrique4.setAlias("fot_data");
		rubrique4.setNomFichier("fotografies");
		rubrique4.setAliasFichier("fotografies");
		select0.ajouterElement(rubrique4);
		WDDescRequeteWDR.Rubrique rubrique5 = new WDDescRequeteWDR.Rubrique();
		rubrique5.setNom("fot_desti");
		rubrique5.setAlias("fot_desti");
		rubrique5.setNomFichier("fotografies");
		rubrique5.setAliasFichier("fotografies");
		select0.ajouterElement(rubrique5);
		WDDescRequeteWDR.Rubrique rubrique6 = new WDDescRequeteWDR.Rubrique();
		rubrique6.setNom("fot_nomdes");
		rubrique6.setAlias("fot_nomdes");
		rubrique6.setNomFichier("fotografies");
		rubrique6.setAliasFichier("fotografies");
		select0.ajouterElement(rubrique6);
		WDDescRequeteWDR.From from0 = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fichier0 = new WDDescRequeteWDR.Fichier();
		fichier0.setNom("fotografies");
		fichier0.setAlias("fotografies");
		from0.ajouterElement(fichier0);
		// The Select clause is added before the From clause, matching the order of the SQL text.
		WDDescRequeteWDR.Requete requete0 = new WDDescRequeteWDR.Requete(1);
		requete0.ajouterClause(select0);
		requete0.ajouterClause(from0);
		return requete0;
	}

	@Override
	public String getNomLogique()
	{
		return "QRY_Fotografies_totes";
	}

	@Override
	public String getNomFichierWDR()
	{
		return "qry_fotografies_totes";
	}

	@Override
	public String getNomFichier(int rang)
	{
		// Rank 0 is the only file; any other rank returns null, in this method and in
		// getAliasFichier.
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
