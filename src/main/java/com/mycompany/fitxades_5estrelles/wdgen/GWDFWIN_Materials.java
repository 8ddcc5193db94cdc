package com.mycompany.fitxades_5estrelles.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICodeBarres;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.modelechamp.WDModeleChamp;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

/**
 * Window whose control fields stay null until creerChamps builds them; initialiserObjet then
 * configures each one and registers it under its name. The procedures below read and write row
 * cells through mWD_LOOP_materials.get(row).get(name) with row counted from 1, so the sub-control
 * names registered in GWDLOOP_materials.initialiserSousObjets, such as "EDT_Afegit" and
 * "ATT_clau", are part of what these procedures depend on.
 */
public class GWDFWIN_Materials
  extends WDFenetre
{
  /**
   * Control fields are public so nested handler classes and the project can reach them; none of
   * them is usable before creerChamps has run.
   */
  public GWDBTN_Barres mWD_BTN_Barres;
  public GWDBTN_Buscar mWD_BTN_Buscar;
  public GWDBTN_back mWD_BTN_back;
  public GWDBTN_enviar mWD_BTN_enviar;
  public GWDCOMBO_magatzems mWD_COMBO_magatzems;
  public GWDCTPL_NoName1 mWD_CTPL_NoName1;
  public GWDEDT_Text mWD_EDT_Text;
  public GWDLOOP_materials mWD_LOOP_materials;
  public GWDSTC_Resultat mWD_STC_Resultat;
  /**
   * Starts as the unallocated marker WDVarNonAllouee.ref; declarerGlobale replaces it with the
   * first window parameter, init closes the window when it equals 0, and fWD_enviarMaterials
   * writes it inside the <TASCA> element of the posted data.
   */
  public WDObjet vWD_gnSubclauTasca = WDVarNonAllouee.ref;
  
  /**
   * Changes the EDT_Afegit quantity of the currently selected row by increment: 0 resets it to 0,
   * any other value is added only when the sum stays at or above 0. Example: quantity 2 with
   * increment -1 becomes 1; quantity 0 with increment -1 gives -1, so the row keeps 0. With no
   * selected row nothing changes, but the looper process call at the end still runs.
   */
  public void fWD_modificarQuantitat(WDObjet increment)
  {
    // initExecProcLocale opens the local procedure context named "modificarQuantitat"; the outer
    // finally pairs it with finExecProcLocale, so the context is closed even when the catch block
    // returns early.
    initExecProcLocale("modificarQuantitat");
    try
    {
      WDObjet selectedRow = new WDEntier4();
      // The raw argument is converted into a local parameter object before use; the three extra
      // arguments are passed through to traiterParametre as given.
      WDObjet quantityChange = WDParametre.traiterParametre(increment, 1, false, 8);
      try
      {
        // zoneRepeteeSelect reports the selected row index; the next test treats -1 as no
        // selection, which skips the update entirely.
        selectedRow.setValeur(WDAPIZoneRepetee.zoneRepeteeSelect(mWD_LOOP_materials));
        if (selectedRow.opDiff(-1))
        {
          // a zero change resets the quantity; otherwise the quantity never goes below zero
          if (quantityChange.opEgal(0, 0)) {
            // A zero increment is the reset case used by BTN_Tot, regardless of the current
            // quantity.
            mWD_LOOP_materials.get(selectedRow).get("EDT_Afegit").setValeur(0);
          } else if (mWD_LOOP_materials.get(selectedRow).get("EDT_Afegit").opPlus(quantityChange).opSupEgal(0)) {
            mWD_LOOP_materials.get(selectedRow).get("EDT_Afegit").setValeur(mWD_LOOP_materials.get(selectedRow).get("EDT_Afegit").opPlus(quantityChange));
          }
          // Moves focus off the row's quantity field to BTN_Barres and hides the on-screen
          // keyboard after a change made from this procedure.
          WDAPIDivers.donneFocus(mWD_BTN_Barres);
          WDAPIDivers.clavierVisible(false);
        }
        // Re-runs the looper process identified by 21 whether or not a row was selected;
        // EDT_Afegit's sortieChamp makes the same call after a typed edit.
        WDAPIVM.executeTraitement(mWD_LOOP_materials, 21);
      }
      catch (WDErreurNonFatale | WDException erreur)
      {
        // catch_GEN hands the runtime error to the framework's general handler; the early return
        // still passes through the finally block.
        erreur.catch_GEN();
        return;
      }
    }
    finally
    {
      finExecProcLocale();
    }
  }
  
  /**
   * Returns a boolean that is true as soon as a row has a non-zero EDT_Afegit and false otherwise.
   * Rows are scanned from 1 up to the occurrence count, so an empty list (count 0) skips the loop
   * and returns false. Example: quantities 0, 3, 0 return true while looking at row 2, without
   * reading row 3. BTN_tornar uses the result to decide whether to ask before closing.
   */
  public WDObjet fWD_teInformacio()
  {
    initExecProcLocale("teInformacio");
    try
    {
      WDObjet hasData = new WDBooleen();
      WDObjet rowCount = new WDEntier4();
      WDObjet row = new WDEntier4();
      try
      {
        hasData.setValeur(false);
        // The count is read once before the loop; rows are not added or removed during the scan.
        rowCount.setValeur(WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_LOOP_materials));
        row.setValeur(1);
        while (row.opInfEgal(rowCount))
        {
          if (mWD_LOOP_materials.get(row).get("EDT_Afegit").opDiff(0))
          {
            hasData.setValeur(true);
            // Returns from inside the loop; the finally block still closes the procedure context.
            return hasData;
          }
          row.opInc();
        }
        return hasData;
      }
      catch (WDErreurNonFatale | WDException erreur)
      {
        erreur.catch_GEN();
        // On an error the value the error object supplies is returned instead of hasData, so
        // callers get whatever getValeurRetour yields rather than a plain false.
        return erreur.getValeurRetour();
      }
    }
    finally
    {
      finExecProcLocale();
    }
  }
  
  /**
   * Rebuilds the list from the global vWD_garrMaterials array: all rows are deleted first, then
   * one row is added per array element in iteration order, carrying mWD_clauCodi then mWD_nomCodi.
   * Because rows are recreated, quantities entered before the call are discarded with the old
   * rows. Called by the looper's init and by BTN_enviar after a successful send.
   */
  public void fWD_carregarMaterials()
  {
    initExecProcLocale("carregarMaterials");
    try
    {
      // Clearing happens before the iterator is created, so an error thrown while iterating leaves
      // a partially filled list rather than duplicated rows.
      WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_LOOP_materials);
      IWDParcours parcours = null;
      try
      {
        // getInstance is called before reading the project's static field, as at every other
        // static access in this class.
        GWDPFitxades_5estrelles.getInstance();
        WDObjet materials = GWDPFitxades_5estrelles.vWD_garrMaterials;
        // pourTout creates an iterator over the array with a fresh iteration variable;
        // testParcours advances it and getVariableParcours yields the current element.
        parcours = WDParcoursFactory.pourTout(materials, WDParcoursFactory.creerVariableParcours(materials), null, null, null, 0, 2);
        while (parcours.testParcours()) {
          // Each element is checked as GWDCSTMaterial before its fields are read; the two values
          // are passed to zoneRepeteeAjouteLigne in the order clauCodi, nomCodi.
          WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_LOOP_materials, new WDObjet[] { parcours.getVariableParcours().checkType(GWDCSTMaterial.class).mWD_clauCodi, parcours.getVariableParcours().checkType(GWDCSTMaterial.class).mWD_nomCodi });
        }
      }
      finally
      {
        // parcours stays null when pourTout itself throws, so finParcours is only called on an
        // iterator that was actually created.
        if (parcours != null) {
          parcours.finParcours();
        }
      }
    }
    catch (WDErreurNonFatale | WDException erreur)
    {
      erreur.catch_GEN();
      return;
    }
    finally
    {
      finExecProcLocale();
    }
  }
  
  /**
   * Sends the non-zero quantities to the server and returns a boolean that is true only when the
   * server answered with RESULTAT "0". Paths that return false: no internet, no non-zero rows, the
   * POST failing, an empty response, or any other RESULTAT. Each failure except the offline and
   * empty-response ones shows a message through fWD_info_propi. BTN_enviar reloads the list when
   * this returns true.
   */
  public WDObjet fWD_enviarMaterials()
  {
    initExecProcLocale("enviarMaterials");
    WDObjet sent;
    try
    {
      WDObjet items = new WDChaineU();
      WDObjet errorMessage = new WDChaineU();
      WDObjet warehouseTag = new WDChaineU();
      WDObjet rowCount = new WDEntier4();
      WDObjet postData = new WDChaineA();
      WDObjet response = new WDChaineA();
      WDObjet result = new WDChaineA();
      sent = new WDBooleen();
      try
      {
        // Shows the busy indicator with a message before the connectivity check; every path below
        // hides it again through fWD_hg_propi(false), including the early offline return.
        GWDCPCOL_GlobalProcedures.fWD_hg_propi(new WDBooleen(true), new WDChaineU("Enviando materiales"));
        if (!GWDCPCOL_GlobalProcedures.fWD_internetDisponible_global().getBoolean())
        {
          GWDCPCOL_GlobalProcedures.fWD_hg_propi(new WDBooleen(false));
          // Offline returns a fresh false without building any data and without a message from
          // this procedure.
          return new WDBooleen(false);
        }
        // sent starts true and is cleared on each failure branch below, so reaching the end
        // without hitting one means success.
        sent.setValeur(true);
        GWDPFitxades_5estrelles.getInstance();
        if (GWDPFitxades_5estrelles.vWD_gbGestMagatzem.getBoolean())
        {
          // With warehouse management on, the combo's stored value is wrapped as
          // <MAGATZEM>value</MAGATZEM>; the combo's init fills entries with each warehouse's
          // mWD_sClau as their link value. BTN_enviar refuses to call this procedure when that
          // value is empty.
          warehouseTag.setValeur(new WDChaineU("<MAGATZEM>").opPlus(mWD_COMBO_magatzems.getProp(EWDPropriete.PROP_VALEURMEMORISEE)).opPlus("</MAGATZEM>"));
        }
        else
        {
          // Without warehouse management the tag is empty, so the posted data has no MAGATZEM
          // element at all.
          warehouseTag.setValeur(new WDChaineU(""));
        }
        rowCount.setValeur(WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_LOOP_materials));
        // Rows are numbered from 1 up to rowCount inclusive.
        WDObjet row = new WDEntier4(1);
        // one <ITEM> per row with a non-zero quantity
        while (row.opInfEgal(rowCount))
        {
          if (mWD_LOOP_materials.get(row).get("EDT_Afegit").opDiff(0)) {
            // The CRLF separator is added only when items already holds something, so the first
            // item has no leading line break. Example: rows A with 2, B with 0, C with 5 give
            // "<ITEM><CODI>A</CODI><QTT>2</QTT></ITEM>" then CRLF then
            // "<ITEM><CODI>C</CODI><QTT>5</QTT></ITEM>", with B skipped; CODI comes from the row's
            // ATT_clau attribute.
            items.setValeur(items.opPlus((items.opEgal("", 0) ? new WDChaineU("") : new WDChaineU("\r\n")).opPlus("<ITEM>").opPlus("<CODI>").opPlus(mWD_LOOP_materials.get(row).get("ATT_clau")).opPlus("</CODI>").opPlus("<QTT>").opPlus(mWD_LOOP_materials.get(row).get("EDT_Afegit")).opPlus("</QTT>").opPlus("</ITEM>")));
          }
          row.opInc();
        }
        // An empty items string means every row had quantity 0 or the list was empty; nothing is
        // posted in that case.
        if (items.opEgal("", 0))
        {
          sent.setValeur(false);
          GWDCPCOL_GlobalProcedures.fWD_info_propi(new WDChaineU("No se ha introducido informaci\u00f3n en la lista de materiales"));
        }
        else
        {
          GWDPFitxades_5estrelles.getInstance();
          // Builds a form body with metode=materials_registrar and a dades value made of EMPLEAT
          // (the project's current employee), TASCA (vWD_gnSubclauTasca), the optional MAGATZEM
          // tag and the items wrapped in XML, concatenated in that order.
          postData.setValeur(new WDChaineU("metode=materials_registrar&dades=<EMPLEAT>").opPlus(GWDPFitxades_5estrelles.vWD_gsEmpleat_Actual).opPlus("</EMPLEAT>").opPlus("<TASCA>").opPlus(vWD_gnSubclauTasca).opPlus("</TASCA>").opPlus(warehouseTag).opPlus("<XML>").opPlus(items).opPlus("</XML>"));
          GWDPFitxades_5estrelles.getInstance();
          // The endpoint is the project's base address vWD_gsAdreca plus
          // "/executarfitxarapp_post.asp"; a false return from the POST helper is treated as a
          // connection failure and reported as an error.
          if (!GWDCPCOL_GlobalProcedures.fWD_httpRequestPost_global(GWDPFitxades_5estrelles.vWD_gsAdreca.opPlus("/executarfitxarapp_post.asp"), postData).getBoolean())
          {
            sent.setValeur(false);
            GWDCPCOL_GlobalProcedures.fWD_info_propi(new WDChaineU("ERROR: No se ha realizar la conexi\u00f3n con el servidor, revisar configuraci\u00f3n"), new WDBooleen(true));
          }
          else
          {
            // The response body is fetched separately from the request through
            // fWD_httpGetResult_global.
            response.setValeur(GWDCPCOL_GlobalProcedures.fWD_httpGetResult_global());
            if (response.opEgal("", 0))
            {
              // An empty body counts as failure but shows no message.
              sent.setValeur(false);
            }
            else
            {
              // response is replaced by the DADES part after fWD_posarCapXml_global processes it,
              // so RESULTAT and ERROR are read from that processed text, not from the raw body.
              response.setValeur(GWDCPCOL_GlobalProcedures.fWD_posarCapXml_global(WDAPIXmlClassic.xmlExtraitChaine(response.getString(), "DADES")));
              result.setValeur(WDAPIXmlClassic.xmlExtraitChaine(response.getString(), "RESULTAT"));
              errorMessage.setValeur(WDAPIXmlClassic.xmlExtraitChaine(response.getString(), "ERROR"));
              // Only the exact string "0" counts as success; any other RESULTAT, including an
              // empty one when the element is missing, fails and shows the ERROR text.
              if (result.opDiff("0"))
              {
                sent.setValeur(false);
                GWDCPCOL_GlobalProcedures.fWD_info_propi(errorMessage, new WDBooleen(true));
              }
              else
              {
                GWDCPCOL_GlobalProcedures.fWD_info_propi(new WDChaineU("El proceso se ha efectuado satisfactoriamente"));
              }
            }
          }
        }
        // Hides the busy indicator on every path that reaches this point; the catch path returns
        // without reaching it.
        GWDCPCOL_GlobalProcedures.fWD_hg_propi(new WDBooleen(false));
      }
      catch (WDErreurNonFatale | WDException erreur)
      {
        erreur.catch_GEN();
        return erreur.getValeurRetour();
      }
    }
    finally
    {
      finExecProcLocale();
    }
    // Returned after the finally block has closed the procedure context.
    return sent;
  }
  
  /**
   * Looks up a barcode on the server and returns a GWDCSTMaterial; the object is empty when
   * offline, when the request fails or when the server reports an error, and filled from CODI,
   * NOM_CODI, BARINT and BAREXT otherwise. A filled result with a non-empty code is shown in
   * STC_Resultat and passed to fWD_afegirMaterial. Callers are BTN_Barres after a camera capture
   * and EDT_Text when the user leaves the field. Unlike fWD_enviarMaterials, success here is
   * decided by the ERROR element being empty.
   */
  public WDObjet fWD_tractarCodiBarres(WDObjet barcode)
  {
    initExecProcLocale("tractarCodiBarres");
    WDObjet material;
    try
    {
      WDObjet response = new WDChaineA();
      WDObjet found = new WDBooleen();
      WDObjet result = new WDChaineU();
      WDObjet errorMessage = new WDChaineU();
      // The barcode is converted into a local parameter before use; the extra arguments are passed
      // through as given.
      WDObjet barcodeParam = WDParametre.traiterParametre(barcode, 1, false, 16);
      try
      {
        // The material object is created before any check, so even the offline early return yields
        // an object rather than null.
        material = new GWDCSTMaterial();
        GWDCPCOL_GlobalProcedures.fWD_hg_propi(new WDBooleen(true));
        // found starts true and is cleared on each failure branch; it gates the display and the
        // add step further down.
        found.setValeur(true);
        if (!GWDCPCOL_GlobalProcedures.fWD_internetDisponible_global().getBoolean())
        {
          GWDCPCOL_GlobalProcedures.fWD_hg_propi(new WDBooleen(false));
          // Offline returns the still-empty material after hiding the busy indicator; no message
          // is shown and nothing is added.
          return material;
        }
        GWDPFitxades_5estrelles.getInstance();
        // Builds a GET to vWD_gsAdreca plus
        // "/executarfitxarapp.asp?metode=obtenir_codi&codi_barres=" followed by the barcode passed
        // through sansEspace; a false return is reported as a connection error.
        if (!GWDCPCOL_GlobalProcedures.fWD_httpRequestGet_global(GWDPFitxades_5estrelles.vWD_gsAdreca.opPlus("/executarfitxarapp.asp?metode=obtenir_codi&codi_barres=").opPlus(WDAPIChaine.sansEspace(barcodeParam))).getBoolean())
        {
          found.setValeur(false);
          GWDCPCOL_GlobalProcedures.fWD_info_propi(new WDChaineU("ERROR: No se ha realizar la conexi\u00f3n con el servidor, revisar configuraci\u00f3n"), new WDBooleen(true));
        }
        else
        {
          response.setValeur(GWDCPCOL_GlobalProcedures.fWD_httpGetResult_global());
          if (response.opEgal("", 0))
          {
            // An empty body clears found silently, so no "not found" message follows.
            found.setValeur(false);
          }
          else
          {
            // As in fWD_enviarMaterials, response is replaced by the processed DADES part before
            // the other elements are extracted.
            response.setValeur(GWDCPCOL_GlobalProcedures.fWD_posarCapXml_global(WDAPIXmlClassic.xmlExtraitChaine(response.getString(), "DADES")));
            result.setValeur(WDAPIXmlClassic.xmlExtraitChaine(response.getString(), "RESULTAT"));
            errorMessage.setValeur(WDAPIXmlClassic.xmlExtraitChaine(response.getString(), "ERROR"));
            // A non-empty ERROR shows that text as an error and skips filling the material.
            if (errorMessage.opDiff(""))
            {
              found.setValeur(false);
              GWDCPCOL_GlobalProcedures.fWD_info_propi(errorMessage, new WDBooleen(true));
            }
            else
            {
              // The four material fields are read from the processed response; a missing element
              // leaves whatever xmlExtraitChaine returns for it in the field.
              material.checkType(GWDCSTMaterial.class).mWD_clauCodi.setValeur(WDAPIXmlClassic.xmlExtraitChaine(response.getString(), "CODI"));
              material.checkType(GWDCSTMaterial.class).mWD_nomCodi.setValeur(WDAPIXmlClassic.xmlExtraitChaine(response.getString(), "NOM_CODI"));
              material.checkType(GWDCSTMaterial.class).mWD_barInt.setValeur(WDAPIXmlClassic.xmlExtraitChaine(response.getString(), "BARINT"));
              material.checkType(GWDCSTMaterial.class).mWD_barExt.setValeur(WDAPIXmlClassic.xmlExtraitChaine(response.getString(), "BAREXT"));
            }
          }
        }
        if (found.getBoolean()) {
          // A successful reply whose CODI is empty is treated as no match: the result label is
          // cleared and a message says nothing was found.
          if (material.checkType(GWDCSTMaterial.class).mWD_clauCodi.opEgal("", 0))
          {
            mWD_STC_Resultat.setValeur("");
            GWDCPCOL_GlobalProcedures.fWD_info_propi(new WDChaineU("No se ha encontrado correspondencia con el c\u00f3digo de barras"));
          }
          else
          {
            // The label shows the code and the name on two lines, then the material is added to
            // the list.
            mWD_STC_Resultat.setValeur(material.checkType(GWDCSTMaterial.class).mWD_clauCodi.opPlus("\r\n").opPlus(material.checkType(GWDCSTMaterial.class).mWD_nomCodi));
            // fWD_afegirMaterial selects the matching or new row and raises its quantity by one.
            fWD_afegirMaterial(material);
          }
        }
        GWDCPCOL_GlobalProcedures.fWD_hg_propi(new WDBooleen(false));
        // Focus goes back to BTN_Barres and the keyboard is hidden on every path that gets here,
        // including failures.
        WDAPIDivers.donneFocus(mWD_BTN_Barres);
        WDAPIDivers.clavierVisible(false);
      }
      catch (WDErreurNonFatale | WDException erreur)
      {
        erreur.catch_GEN();
        return erreur.getValeurRetour();
      }
    }
    finally
    {
      finExecProcLocale();
    }
    return material;
  }
  
  /**
   * Adds one unit of a material to the list. A material with an empty mWD_clauCodi is ignored.
   * Otherwise rows are searched by ATT_clau from row 1; the first match is positioned, selected
   * and raised by one. With no match the material is appended to the global vWD_garrMaterials
   * array and to the list, then raised by one. Example: with rows X and Y, adding Y raises row 2;
   * adding Z creates row 3.
   */
  public void fWD_afegirMaterial(WDObjet material)
  {
    initExecProcLocale("afegirMaterial");
    try
    {
      WDObjet rowCount = new WDEntier4();
      WDObjet row = new WDEntier4();
      WDObjet isNew = new WDBooleen();
      // The argument is converted and checked as a GWDCSTMaterial parameter before its fields are
      // used.
      WDObjet materialParam = WDParametre.traiterParametreClasse(material, 1, false, GWDCSTMaterial.class, 36);
      try
      {
        isNew.setValeur(true);
        // The whole search and add block is skipped for an empty code; the procedure then just
        // returns.
        if (materialParam.checkType(GWDCSTMaterial.class).mWD_clauCodi.opDiff(""))
        {
          rowCount.setValeur(WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_LOOP_materials));
          WDObjet index = new WDEntier4(1);
          // an existing row for the same code gets one more unit
          while (index.opInfEgal(rowCount))
          {
            // row follows the index being checked, so after a match and break it holds the matched
            // row for the final positioning call.
            row.setValeur(index);
            // Codes are compared with opEgal using option 0, as elsewhere in this class; a
            // non-matching row advances the index and continues.
            if (!mWD_LOOP_materials.get(index).get("ATT_clau").opEgal(materialParam.checkType(GWDCSTMaterial.class).mWD_clauCodi, 0))
            {
              index.opInc();
              continue;
            }
            isNew.setValeur(false);
            WDAPIZoneRepetee.zoneRepeteePosition(mWD_LOOP_materials, index.getInt());
            // The row is selected before fWD_modificarQuantitat runs because that procedure reads
            // the selection, not an index argument; reversing the order would change whichever row
            // was selected before.
            WDAPIZoneRepetee.zoneRepeteeSelectPlus(mWD_LOOP_materials, new int[] { index.getInt() });
            fWD_modificarQuantitat(new WDEntier4(1));
            break;
          }
          if (isNew.getBoolean())
          {
            GWDPFitxades_5estrelles.getInstance();
            // Appending to the global array means a later fWD_carregarMaterials, such as the
            // reload after a successful send, still lists this material.
            WDAPITableau.tableauAjoute(GWDPFitxades_5estrelles.vWD_garrMaterials, materialParam);
            // zoneRepeteeAjoute adds a row at the end, so the new occurrence count read next is
            // its index; for a list of 2 rows the new row is 3.
            WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_LOOP_materials);
            row.setValeur(WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_LOOP_materials));
            // The new row's ATT_clau and ATT_nom attributes are set directly; through their
            // associated static controls they appear as the row's code and name.
            mWD_LOOP_materials.get(row).get("ATT_clau").setValeur(materialParam.checkType(GWDCSTMaterial.class).mWD_clauCodi);
            mWD_LOOP_materials.get(row).get("ATT_nom").setValeur(materialParam.checkType(GWDCSTMaterial.class).mWD_nomCodi);
            WDAPIZoneRepetee.zoneRepeteePosition(mWD_LOOP_materials, row.getInt());
            WDAPIZoneRepetee.zoneRepeteeSelectPlus(mWD_LOOP_materials, new int[] { row.getInt() });
            fWD_modificarQuantitat(new WDEntier4(1));
          }
          // Repositions the list on row, the matched row or the new one, after the quantity change
          // has re-run the looper process.
          WDAPIZoneRepetee.zoneRepeteePosition(mWD_LOOP_materials, row.getInt());
          return;
        }
      }
      catch (WDErreurNonFatale | WDException erreur)
      {
        erreur.catch_GEN();
        return;
      }
    }
    finally
    {
      finExecProcLocale();
    }
  }
  
  /**
   * Receives the window's parameters. The first one, when present, becomes vWD_gnSubclauTasca;
   * with a null or empty array the field is set to null. The value is registered as the global
   * "gnSubclauTasca" and then converted through traiterParametre, replacing the field with the
   * converted object. init runs after this and relies on the field being set.
   */
  public void declarerGlobale(WDObjet[] parameters)
  {
    // The base call receives the array with the two extra arguments as given, before the field is
    // assigned.
    super.declarerGlobale(parameters, 1, 1);
    if ((parameters != null ? parameters.length : 0) > 0) {
      vWD_gnSubclauTasca = parameters[0];
    } else {
      vWD_gnSubclauTasca = null;
    }
    super.ajouterVariableGlobale("gnSubclauTasca", vWD_gnSubclauTasca);
    vWD_gnSubclauTasca = WDParametre.traiterParametre(vWD_gnSubclauTasca, 1, false, 8);
  }
  
  /**
   * Closes the window at once when vWD_gnSubclauTasca equals 0: a message is shown, vWD_gbSortir
   * is set to true so fermetureFenetre does not hand focus back, and the window is closed. Any
   * other value leaves the window open.
   */
  public void init()
  {
    super.init();
    try
    {
      if (vWD_gnSubclauTasca.opEgal(0, 0))
      {
        // The message is shown with the second argument true, the same flag the other error
        // messages in this class pass.
        GWDCPCOL_GlobalProcedures.fWD_info_propi(new WDChaineU("Subclave tarea vac\u00eda\r\n"), new WDBooleen(true));
        GWDPFitxades_5estrelles.getInstance();
        GWDPFitxades_5estrelles.vWD_gbSortir.setValeur(true);
        WDAPIFenetre.ferme();
      }
      return;
    }
    catch (WDErreurNonFatale | WDException erreur)
    {
      erreur.catch_GEN();
      return;
    }
  }
  
  /**
   * Runs when the window closes. Each call to ferme in this class sets vWD_gbSortir to true first,
   * so those closes skip the focus hand-back; only a close that leaves the flag false gives focus
   * to CTPL_NoName1 through donneFocusEtRetourUtilisateur.
   */
  public void fermetureFenetre()
  {
    super.fermetureFenetre();
    try
    {
      GWDPFitxades_5estrelles.getInstance();
      if (!GWDPFitxades_5estrelles.vWD_gbSortir.getBoolean())
      {
        WDAPIDivers.donneFocusEtRetourUtilisateur(mWD_CTPL_NoName1);
        return;
      }
      return;
    }
    catch (WDErreurNonFatale | WDException erreur)
    {
      erreur.catch_GEN();
      return;
    }
  }
  
  /**
   * Each time the window gains focus, vWD_gbSortir is reset to false and the bottom bar refreshes
   * its photo count and network label, so the flag only reflects a close requested after the
   * latest focus.
   */
  public void priseDeFocus()
  {
    super.priseDeFocus();
    try
    {
      GWDPFitxades_5estrelles.getInstance();
      GWDPFitxades_5estrelles.vWD_gbSortir.setValeur(false);
      mWD_CTPL_NoName1.fWD_actualitzar();
      return;
    }
    catch (WDErreurNonFatale | WDException erreur)
    {
      erreur.catch_GEN();
      return;
    }
  }
  
  /**
   * Turns on the focus listener; initialiserObjet calls this before adding the controls.
   */
  public void activerEcoute()
  {
    super.activerEcouteurFocus();
  }
  
  /**
   * Creates the control objects only; their properties are set in initialiserObjet, which must
   * therefore run after this method, since it dereferences every field assigned here.
   */
  protected void creerChamps()
  {
    mWD_CTPL_NoName1 = new GWDCTPL_NoName1();
    mWD_COMBO_magatzems = new GWDCOMBO_magatzems();
    mWD_BTN_back = new GWDBTN_back();
    mWD_BTN_enviar = new GWDBTN_enviar();
    mWD_LOOP_materials = new GWDLOOP_materials();
    mWD_STC_Resultat = new GWDSTC_Resultat();
    mWD_BTN_Buscar = new GWDBTN_Buscar();
    mWD_EDT_Text = new GWDEDT_Text();
    mWD_BTN_Barres = new GWDBTN_Barres();
  }
  
  /**
   * Sets the window's own properties, including the name "WIN_Materials", title, initial size 320
   * by 508 and persistence, then initialises each control and registers it with ajouter under its
   * name, in the same order as creerChamps.
   */
  public void initialiserObjet()
  {
    super.setQuid(3232066858604950461L);
    super.setChecksum("849540405");
    super.setNom("WIN_Materials");
    super.setType(1);
    super.setBulle("");
    super.setMenuContextuelSysteme();
    super.setCurseurSouris(0);
    super.setNote("", "");
    super.setCouleur(0);
    super.setCouleurFond(16777215);
    super.setPositionInitiale(0, 0);
    super.setTailleInitiale(320, 508);
    super.setTitre("Materiales");
    super.setTailleMin(-1, -1);
    super.setTailleMax(20000, 20000);
    super.setVisibleInitial(true);
    super.setPositionFenetre(1);
    super.setPersistant(true);
    super.setGFI(true);
    super.setAnimationFenetre(0);
    super.setImageFond("", 1, 0, 1);
    super.setCouleurTexteAutomatique(-201326592);
    super.setCouleurBarreSysteme(-16777215);
    super.setCopieEcranAutorisee(true);
    // The focus listener is activated before any control is added.
    activerEcoute();
    mWD_CTPL_NoName1.initialiserObjet();
    // Each control is initialised before it is added, so ajouter receives a configured control.
    super.ajouter("CTPL_NoName1", mWD_CTPL_NoName1);
    mWD_COMBO_magatzems.initialiserObjet();
    super.ajouter("COMBO_magatzems", mWD_COMBO_magatzems);
    mWD_BTN_back.initialiserObjet();
    super.ajouter("BTN_back", mWD_BTN_back);
    mWD_BTN_enviar.initialiserObjet();
    super.ajouter("BTN_enviar", mWD_BTN_enviar);
    mWD_LOOP_materials.initialiserObjet();
    super.ajouter("LOOP_materials", mWD_LOOP_materials);
    mWD_STC_Resultat.initialiserObjet();
    super.ajouter("STC_Resultat", mWD_STC_Resultat);
    mWD_BTN_Buscar.initialiserObjet();
    super.ajouter("BTN_Buscar", mWD_BTN_Buscar);
    mWD_EDT_Text.initialiserObjet();
    super.ajouter("EDT_Text", mWD_EDT_Text);
    mWD_BTN_Barres.initialiserObjet();
    super.ajouter("BTN_Barres", mWD_BTN_Barres);
    // terminerInitialisation is the last step, after every control has been registered.
    super.terminerInitialisation();
  }
  
  /**
   * Both getters return the project singleton, which is the window's project and its element set.
   */
  public WDProjet getProjet()
  {
    return GWDPFitxades_5estrelles.getInstance();
  }
  
  public IWDEnsembleElement getEnsemble()
  {
    return GWDPFitxades_5estrelles.getInstance();
  }
  
  /**
   * Fixed display settings read by the base window; the numeric modes are returned as given.
   */
  public int getModeActionBar()
  {
    return 0;
  }
  
  public int getModeBarreSysteme()
  {
    return 1;
  }
  
  public int getModeContexteHF()
  {
    return 1;
  }
  
  public String getNomGabarit()
  {
    return "180 AQUABLUE#WM";
  }
  
  public boolean isAvecAscenseurAuto()
  {
    return false;
  }
  
  public boolean isAvecBarreDeTitre()
  {
    return false;
  }
  
  public boolean isGabaritSombre()
  {
    return false;
  }
  
  public boolean isIgnoreModeNuit()
  {
    return false;
  }
  
  public boolean isMasquageAutomatiqueActionBar()
  {
    return false;
  }
  
  /**
   * The window opens maximised and, per the next getter, without an automatic scrollbar.
   */
  public boolean isMaximisee()
  {
    return true;
  }
  
  public boolean isUniteAffichageLogique()
  {
    return false;
  }
  
  /**
   * Barcode button: a left click opens the camera capture and, when it succeeds with a non-empty
   * raw value, passes that value to fWD_tractarCodiBarres; the procedures above also move focus
   * here after a change.
   */
  class GWDBTN_Barres
    extends WDBouton
  {
    GWDBTN_Barres() {}
    
    /**
     * Configures the button at position 200,51 with size 50 by 35 and an image, enables its click
     * listener and finishes initialisation; the same sequence of base call, properties,
     * activerEcoute and terminerInitialisation is used by the other controls below.
     */
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFWIN_Materials.this.getWDFenetreThis());
      super.setQuid(3349335498867943913L);
      super.setChecksum("840723437");
      super.setNom("BTN_Barres");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(200, 51);
      super.setTailleInitiale(50, 35);
      super.setPlan(0);
      super.setImageEtat(5);
      super.setImageFondEtat(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(2147483647, 2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(9);
      super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
      super.setNumTab(4);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0, false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage("Y:\\Fitxades_5estrelles\\Finestres\\BARCODE.png?E5", 0, 2, 5, null, null, null);
      super.setOpacite(100);
      super.setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
      super.setStyleLibelleSurvol(8421504, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
      super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 2.0D, 2.0D, 1, 1, null));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 2.0D, 2.0D, 1, 1, null));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, 0, 2.0D, 2.0D, 1, 1, null));
      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 2.0D, 2.0D, 1, 1, null));
      super.setImageFond("", 1, 0, 2, 1);
      super.setParamAnimationChamp(41, 32, 300);
      super.setParamAnimationChamp(42, 1, 200);
      GWDFWIN_Materials.GWDBTN_Barres.this.activerEcoute();
      super.terminerInitialisation();
    }
    
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      try
      {
        // The capture result is stored in a barcode instance so that its raw value can be read
        // through PROP_VALEURBRUTE.
        WDObjet barcode = new WDInstance(new WDCodeBarres());
        barcode.setValeur(WDAPICodeBarres.cbCapture());
        // Both conditions are needed: the runtime's ErreurDetectee flag must be false after
        // cbCapture and the raw value must be non-empty; otherwise an error message is shown and
        // no lookup is made.
        if (WDObjet.ErreurDetectee.opEgal(false, 0) & barcode.getProp(EWDPropriete.PROP_VALEURBRUTE).opDiff(""))
        {
          GWDFWIN_Materials.this.fWD_tractarCodiBarres(barcode.getProp(EWDPropriete.PROP_VALEURBRUTE));
        }
        else
        {
          GWDCPCOL_GlobalProcedures.fWD_info_propi(new WDChaineU("ERROR: El c\u00f3digo no se ha podido identificar"), new WDBooleen(true));
        }
        return;
      }
      catch (WDErreurNonFatale | WDException erreur)
      {
        erreur.catch_GEN();
        return;
      }
    }
    
    /**
     * Registers the click listener so clicSurBoutonGauche runs.
     */
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }
  
  /**
   * Search button: a left click opens the child window held by the project as mWD_WIN_BuscarCodi.
   */
  class GWDBTN_Buscar
    extends WDBouton
  {
    GWDBTN_Buscar() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFWIN_Materials.this.getWDFenetreThis());
      super.setQuid(3232068237299407191L);
      super.setChecksum("854097255");
      super.setNom("BTN_Buscar");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(261, 51);
      super.setTailleInitiale(50, 35);
      super.setPlan(0);
      super.setImageEtat(5);
      super.setImageFondEtat(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(2147483647, 2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(7);
      super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
      super.setNumTab(5);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0, false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage("Y:\\Fitxades_5estrelles\\Finestres\\VST12440.png?E5", 0, 2, 5, null, null, null);
      super.setOpacite(100);
      super.setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
      super.setStyleLibelleSurvol(8421504, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
      super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 2.0D, 2.0D, 1, 1, null));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 2.0D, 2.0D, 1, 1, null));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, 0, 2.0D, 2.0D, 1, 1, null));
      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 2.0D, 2.0D, 1, 1, null));
      super.setImageFond("", 1, 0, 2, 1);
      super.setParamAnimationChamp(41, 32, 300);
      super.setParamAnimationChamp(42, 1, 200);
      GWDFWIN_Materials.GWDBTN_Buscar.this.activerEcoute();
      super.terminerInitialisation();
    }
    
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      try
      {
        // ouvreFille opens the window as a child of this one; what it returns to the list is
        // handled outside this class.
        WDAPIFenetre.ouvreFille(GWDPFitxades_5estrelles.getInstance().mWD_WIN_BuscarCodi);
        return;
      }
      catch (WDErreurNonFatale | WDException erreur)
      {
        erreur.catch_GEN();
        return;
      }
    }
    
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }
  
  /**
   * Button configured with label "B", initially hidden (setVisibleInitial false); its
   * activerEcoute registers nothing and it defines no click handler.
   */
  class GWDBTN_back
    extends WDBouton
  {
    GWDBTN_back() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFWIN_Materials.this.getWDFenetreThis());
      super.setQuid(3232066858605278156L);
      super.setChecksum("844469915");
      super.setNom("BTN_back");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("B");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(1);
      super.setPositionInitiale(328, 8);
      super.setTailleInitiale(20, 20);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(2147483647, 2147483647);
      super.setVisibleInitial(false);
      super.setAltitude(3);
      super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
      super.setNumTab(2);
      super.setLettreAppel(27);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0, false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(5);
      super.setPresenceLibelle(true);
      super.setImage("", 0, 2, 1, null, null, null);
      super.setOpacite(100);
      super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -4.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
      super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -4.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
      super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -4.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0D, 2.0D, 1, 1, null));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0D, 2.0D, 1, 1, null));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0D, 2.0D, 1, 1, null));
      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0D, 2.0D, 1, 1, null));
      super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
      super.setImageFond("", 1, 0, 1, 6);
      super.setParamAnimationChamp(41, 32, 300);
      super.setParamAnimationChamp(42, 1, 200);
      GWDFWIN_Materials.GWDBTN_back.this.activerEcoute();
      super.terminerInitialisation();
    }
    
    public void activerEcoute() {}
  }
  
  /**
   * Send button spanning the window width near the bottom, at 10,417 with size 300 by 35 and label
   * "ENVIAR".
   */
  class GWDBTN_enviar
    extends WDBouton
  {
    GWDBTN_enviar() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFWIN_Materials.this.getWDFenetreThis());
      super.setQuid(3232066858605343692L);
      super.setChecksum("844535451");
      super.setNom("BTN_enviar");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("ENVIAR");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(10, 417);
      super.setTailleInitiale(300, 35);
      super.setPlan(0);
      super.setImageEtat(5);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(4);
      super.setAncrageInitial(9, 1000, 1000, 500, 1000, 0, false);
      super.setNumTab(7);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0, false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(5);
      super.setPresenceLibelle(true);
      super.setImage("", 0, 2, 5, null, null, null);
      super.setOpacite(100);
      super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -8.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
      super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -8.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
      super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -8.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 10053959, 2.0D, 2.0D, 1, 1, null));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 15255216, 2.0D, 2.0D, 1, 1, null));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 15627522, 2.0D, 2.0D, 1, 1, null));
      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 10053959, 2.0D, 2.0D, 1, 1, null));
      super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
      super.setImageFond("", 4, 0, 1, 1);
      super.setParamAnimationChamp(41, 32, 300);
      super.setParamAnimationChamp(42, 1, 200);
      GWDFWIN_Materials.GWDBTN_enviar.this.activerEcoute();
      super.terminerInitialisation();
    }
    
    /**
     * Checks the warehouse choice first: with warehouse management on and no stored value in
     * COMBO_magatzems, a warning is shown and nothing is sent. Otherwise fWD_enviarMaterials runs,
     * and on a true result the list is rebuilt from the global array, which drops the quantities
     * just sent.
     */
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      try
      {
        GWDPFitxades_5estrelles.getInstance();
        if ((GWDPFitxades_5estrelles.vWD_gbGestMagatzem.getBoolean()) && (mWD_COMBO_magatzems.getProp(EWDPropriete.PROP_VALEURMEMORISEE).opEgal("", 0)))
        {
          GWDCPCOL_GlobalProcedures.fWD_info_propi(new WDChaineU("ATENCI\u00d3N: Se debe escoger un almac\u00e9n"));
          return;
        }
        // On a false result the rows and their quantities stay as they were, so the user can
        // retry.
        if (GWDFWIN_Materials.this.fWD_enviarMaterials().getBoolean()) {
          GWDFWIN_Materials.this.fWD_carregarMaterials();
        }
        return;
      }
      catch (WDErreurNonFatale | WDException erreur)
      {
        erreur.catch_GEN();
        return;
      }
    }
    
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }
  
  /**
   * Bottom bar template holding the navigation and status controls. Its sub-controls are created
   * with the template object itself, unlike the window's controls, and initialiserSousObjets
   * initialises and registers them by name. The window's priseDeFocus calls fWD_actualitzar on it.
   */
  class GWDCTPL_NoName1
    extends WDModeleChamp
  {
    public GWDBTN_Ajustos mWD_BTN_Ajustos = new GWDBTN_Ajustos();
    public GWDBTN_Sortir mWD_BTN_Sortir = new GWDBTN_Sortir();
    public GWDBTN_tornar mWD_BTN_tornar = new GWDBTN_tornar();
    public GWDBTN_fotos mWD_BTN_fotos = new GWDBTN_fotos();
    public GWDSTC_Numero_Fotos mWD_STC_Numero_Fotos = new GWDSTC_Numero_Fotos();
    public GWDSTC_Internet mWD_STC_Internet = new GWDSTC_Internet();
    public GWDBTN_torn mWD_BTN_torn = new GWDBTN_torn();
    
    /**
     * Each sub-control is initialised before being added under its name, matching the pattern of
     * the window's initialiserObjet.
     */
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
      mWD_BTN_Ajustos.initialiserObjet();
      super.ajouter("BTN_Ajustos", mWD_BTN_Ajustos);
      mWD_BTN_Sortir.initialiserObjet();
      super.ajouter("BTN_Sortir", mWD_BTN_Sortir);
      mWD_BTN_tornar.initialiserObjet();
      super.ajouter("BTN_tornar", mWD_BTN_tornar);
      mWD_BTN_fotos.initialiserObjet();
      super.ajouter("BTN_fotos", mWD_BTN_fotos);
      mWD_STC_Numero_Fotos.initialiserObjet();
      super.ajouter("STC_Numero_Fotos", mWD_STC_Numero_Fotos);
      mWD_STC_Internet.initialiserObjet();
      super.ajouter("STC_Internet", mWD_STC_Internet);
      mWD_BTN_torn.initialiserObjet();
      super.ajouter("BTN_torn", mWD_BTN_torn);
    }
    
    /**
     * Configures the template at 6,457 with size 308 by 48; sub-objects are initialised after its
     * own properties and before terminerInitialisation.
     */
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFWIN_Materials.this.getWDFenetreThis());
      super.setQuid(3232066858605016012L);
      super.setChecksum("844225555");
      super.setNom("CTPL_NoName1");
      super.setType(43);
      super.setBulle("");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setNumTab(8);
      super.setEtatInitial(0);
      super.setPositionInitiale(6, 457);
      super.setTailleInitiale(308, 48);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(2147483647, 2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(1);
      super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0, false);
      super.setPersistant(false);
      super.setTauxParallaxe(0, 0, false);
      super.setCouleurTexteAutomatique(-16777215);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0D, 2.0D, 1, 1, null), 0, 0, 0, 0);
      activerEcoute();
      initialiserSousObjets();
      super.terminerInitialisation();
    }
    
    public void declarerGlobale() {}
    
    /**
     * Shows or hides the photo controls from the global photo count and then refreshes the network
     * label. BTN_fotos and STC_Numero_Fotos are visible only when the count is above 0. Example: a
     * count of 0 hides both; 3 shows both with the label set to 3.
     */
    public void fWD_actualitzar()
    {
      initExecProcLocale("actualitzar");
      try
      {
        WDObjet photoCount = new WDEntier4();
        try
        {
          photoCount.setValeur(GWDCPCOL_GlobalProcedures.fWD_obtenirTotalFotos_global());
          mWD_BTN_fotos.setProp(EWDPropriete.PROP_VISIBLE, photoCount.opSup(0));
          mWD_STC_Numero_Fotos.setProp(EWDPropriete.PROP_VISIBLE, photoCount.opSup(0));
          mWD_STC_Numero_Fotos.setValeur(photoCount);
          // The network label is refreshed after the photo controls, as part of the same call.
          fWD_actualitzarXarxa();
        }
        catch (WDErreurNonFatale | WDException erreur)
        {
          erreur.catch_GEN();
          return;
        }
      }
      finally
      {
        finExecProcLocale();
      }
    }
    
    /**
     * Sets STC_Internet's caption to the project's vWD_gsTitol_Xarxa passed through sansEspace,
     * replacing the default caption set in its initialiserObjet.
     */
    public void fWD_actualitzarXarxa()
    {
      initExecProcLocale("actualitzarXarxa");
      try
      {
        mWD_STC_Internet.setProp(EWDPropriete.PROP_LIBELLE, WDAPIChaine.sansEspace(GWDPFitxades_5estrelles.getInstance().vWD_gsTitol_Xarxa));
        return;
      }
      catch (WDErreurNonFatale | WDException erreur)
      {
        erreur.catch_GEN();
        return;
      }
      finally
      {
        finExecProcLocale();
      }
    }
    
    public void activerEcoute() {}
    
    /**
     * Network status label; it starts with a default caption and is bound to the variable
     * gsTitol_Xarxa via setLiaisonVariable, and fWD_actualitzarXarxa sets its caption directly.
     */
    class GWDSTC_Internet
      extends WDLibelle
    {
      GWDSTC_Internet() {}
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFWIN_Materials.this.getWDFenetreThis());
        super.setQuid(3235454496922298094L);
        super.setChecksum("887427327");
        super.setNom("STC_Internet");
        super.setType(3);
        super.setBulle("");
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("SIN CONEXI\u00d3N A INTERNET");
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setEtatInitial(0);
        super.setPositionInitiale(8, 0);
        super.setTailleInitiale(292, 10);
        super.setPlan(0);
        super.setCadrageHorizontal(1);
        super.setCadrageVertical(0);
        super.setLiaisonVariable("gsTitol_Xarxa");
        super.setTailleMin(0, 0);
        super.setTailleMax(2147483647, 2147483647);
        super.setVisibleInitial(true);
        super.setAltitude(6);
        super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
        super.setEllipse(0);
        super.setTauxParallaxe(0, 0, false);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(192, -1, creerPolice_GEN("Arial Black", -4.0F, 2, 1, 1.0F, 0.0F), 3, 0, 8421504, 0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0D, 2.0D, 0, 1, null), 0, 0, 0, 0);
        super.setParamAnimationChamp(42, 1, 200);
        super.setMiseABlancSiZero(true);
        super.setOpacite(100);
        GWDFWIN_Materials.GWDCTPL_NoName1.GWDSTC_Internet.this.activerEcoute();
        super.terminerInitialisation();
      }
      
      public void activerEcoute() {}
    }
    
    /**
     * Photo count label, initially hidden; fWD_actualitzar sets its visibility and value together
     * with BTN_fotos.
     */
    class GWDSTC_Numero_Fotos
      extends WDLibelle
    {
      GWDSTC_Numero_Fotos() {}
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFWIN_Materials.this.getWDFenetreThis());
        super.setQuid(3234255981939882949L);
        super.setChecksum("823649227");
        super.setNom("STC_Numero_Fotos");
        super.setType(3);
        super.setBulle("");
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("");
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setEtatInitial(0);
        super.setPositionInitiale(167, 12);
        super.setTailleInitiale(15, 18);
        super.setPlan(0);
        super.setCadrageHorizontal(1);
        super.setCadrageVertical(1);
        super.setTailleMin(0, 0);
        super.setTailleMax(134217727, 134217727);
        super.setVisibleInitial(false);
        super.setAltitude(5);
        super.setAncrageInitial(0, 0, 1000, 1000, 1000, 0, false);
        super.setEllipse(0);
        super.setTauxParallaxe(0, 0, false);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(16777215, 2567396, creerPolice_GEN("MS Shell Dlg", -5.0F, 2, 1, 1.0F, 0.0F), 3, 0, 8421504, 0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] { 2567396, 1512115 }, 90, null), 2.0D, 2.0D, 0, 1, null), 0, 0, 0, 0);
        super.setParamAnimationChamp(42, 1, 200);
        super.setMiseABlancSiZero(true);
        super.setOpacite(100);
        GWDFWIN_Materials.GWDCTPL_NoName1.GWDSTC_Numero_Fotos.this.activerEcoute();
        super.terminerInitialisation();
      }
      
      public void activerEcoute() {}
    }
    
    /**
     * Initially hidden button with a clock image; a click asks dialogue 2 for confirmation and,
     * when the helper reports success, re-runs a process on the current window and shows a toast.
     */
    class GWDBTN_torn
      extends WDBouton
    {
      GWDBTN_torn() {}
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFWIN_Materials.this.getWDFenetreThis());
        super.setQuid(3242888433397075665L);
        super.setChecksum("1809589194");
        super.setNom("BTN_torn");
        super.setType(4);
        super.setBulle("");
        super.setLibelle("Torn");
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setNavigable(true);
        super.setEtatInitial(0);
        super.setPositionInitiale(72, 9);
        super.setTailleInitiale(42, 39);
        super.setPlan(0);
        super.setImageEtat(5);
        super.setImageFondEtat(5);
        super.setTailleMin(0, 0);
        super.setTailleMax(2147483647, 2147483647);
        super.setVisibleInitial(false);
        super.setAltitude(7);
        super.setAncrageInitial(0, 1000, 1000, 500, 1000, 0, false);
        super.setNumTab(2);
        super.setLettreAppel(65535);
        super.setTypeBouton(0);
        super.setTypeActionPredefinie(0);
        super.setBoutonOnOff(false);
        super.setTauxParallaxe(0, 0, false);
        super.setLibelleVAlign(1);
        super.setLibelleHAlign(1);
        super.setPresenceLibelle(false);
        super.setImage("Y:\\Fitxades_5estrelles\\clock.png?E5", 0, 2, 5, null, null, null);
        super.setOpacite(100);
        super.setStyleLibelleRepos(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
        super.setStyleLibelleSurvol(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
        super.setStyleLibelleEnfonce(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
        super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0D, 2.0D, 0, 1, null));
        super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0D, 2.0D, 0, 1, null));
        super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0D, 2.0D, 0, 1, null));
        super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0D, 2.0D, 0, 1, null));
        super.setImageFond("", 3, 0, 1, 1);
        super.setParamAnimationChamp(41, 32, 300);
        super.setParamAnimationChamp(42, 1, 200);
        GWDFWIN_Materials.GWDCTPL_NoName1.GWDBTN_torn.this.activerEcoute();
        super.terminerInitialisation();
      }
      
      public void clicSurBoutonGauche()
      {
        super.clicSurBoutonGauche();
        try
        {
          // An answer equal to 2 leaves without doing anything, before the busy indicator is
          // shown.
          if (WDAPIDialogue.dialogue(2).opEgal(2, 0)) {
            return;
          }
          GWDCPCOL_GlobalProcedures.fWD_hg_propi(new WDBooleen(true));
          // fWD_iniciarPresencia_global runs with the busy indicator visible; on false no toast is
          // shown and no process is re-run.
          if (GWDCPCOL_GlobalProcedures.fWD_iniciarPresencia_global().getBoolean())
          {
            // The process identified by 11 is re-run on the window found through
            // WDContexte.getMaFenetre, addressed by its full name.
            WDAPIVM.executeTraitement(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOMCOMPLET), 11);
            WDAPIToast.toastAffiche("Turno iniciado correctamente", 1, 2, 1);
          }
          // The busy indicator is hidden on both outcomes of the call above.
          GWDCPCOL_GlobalProcedures.fWD_hg_propi(new WDBooleen(false));
          return;
        }
        catch (WDErreurNonFatale | WDException erreur)
        {
          erreur.catch_GEN();
          return;
        }
      }
      
      public void activerEcoute()
      {
        super.activerEcouteurClic();
      }
    }
    
    /**
     * Photos button, initially hidden and shown by fWD_actualitzar when there are photos; a click
     * opens the project's mWD_WIN_Fotos as a child window.
     */
    class GWDBTN_fotos
      extends WDBouton
    {
      GWDBTN_fotos() {}
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFWIN_Materials.this.getWDFenetreThis());
        super.setQuid(3234255981939751877L);
        super.setChecksum("823518611");
        super.setNom("BTN_fotos");
        super.setType(4);
        super.setBulle("");
        super.setLibelle("Ajustes");
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setNavigable(true);
        super.setEtatInitial(0);
        super.setPositionInitiale(131, 9);
        super.setTailleInitiale(42, 39);
        super.setPlan(0);
        super.setImageEtat(5);
        super.setImageFondEtat(5);
        super.setTailleMin(0, 0);
        super.setTailleMax(2147483647, 2147483647);
        super.setVisibleInitial(false);
        super.setAltitude(4);
        super.setAncrageInitial(0, 1000, 1000, 500, 1000, 0, false);
        super.setNumTab(3);
        super.setLettreAppel(65535);
        super.setTypeBouton(0);
        super.setTypeActionPredefinie(0);
        super.setBoutonOnOff(false);
        super.setTauxParallaxe(0, 0, false);
        super.setLibelleVAlign(1);
        super.setLibelleHAlign(1);
        super.setPresenceLibelle(false);
        super.setImage("Y:\\Fitxades_5estrelles\\image.png?E5", 0, 2, 5, null, null, null);
        super.setOpacite(100);
        super.setStyleLibelleRepos(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
        super.setStyleLibelleSurvol(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
        super.setStyleLibelleEnfonce(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
        super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0D, 2.0D, 0, 1, null));
        super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0D, 2.0D, 0, 1, null));
        super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0D, 2.0D, 0, 1, null));
        super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0D, 2.0D, 0, 1, null));
        super.setImageFond("", 3, 0, 1, 1);
        super.setParamAnimationChamp(41, 32, 300);
        super.setParamAnimationChamp(42, 1, 200);
        GWDFWIN_Materials.GWDCTPL_NoName1.GWDBTN_fotos.this.activerEcoute();
        super.terminerInitialisation();
      }
      
      public void init()
      {
        super.init();
        try
        {
          GWDPFitxades_5estrelles.getInstance().getWIN_Principal().mWD_CTPL_NoName1.mWD_BTN_Ajustos.setProp(EWDPropriete.PROP_VISIBLE, !GWDPFitxades_5estrelles.getInstance().vWD_gbUsuariValid.getBoolean());
          return;
        }
        catch (WDErreurNonFatale | WDException erreur)
        {
          erreur.catch_GEN();
          return;
        }
      }
      
      public void clicSurBoutonGauche()
      {
        super.clicSurBoutonGauche();
        try
        {
          WDAPIFenetre.ouvreFille(GWDPFitxades_5estrelles.getInstance().mWD_WIN_Fotos);
          return;
        }
        catch (WDErreurNonFatale | WDException erreur)
        {
          erreur.catch_GEN();
          return;
        }
      }
      
      public void activerEcoute()
      {
        super.activerEcouteurClic();
      }
    }
    
    /**
     * Home button: closes this window, asking first when any row has a quantity.
     */
    class GWDBTN_tornar
      extends WDBouton
    {
      GWDBTN_tornar() {}
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFWIN_Materials.this.getWDFenetreThis());
        super.setQuid(3232144430014136106L);
        super.setChecksum("849012870");
        super.setNom("BTN_tornar");
        super.setType(4);
        super.setBulle("");
        super.setLibelle("Ajustes");
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setNavigable(true);
        super.setEtatInitial(0);
        super.setPositionInitiale(13, 9);
        super.setTailleInitiale(42, 39);
        super.setPlan(0);
        super.setImageEtat(5);
        super.setImageFondEtat(5);
        super.setTailleMin(0, 0);
        super.setTailleMax(2147483647, 2147483647);
        super.setVisibleInitial(true);
        super.setAltitude(3);
        super.setAncrageInitial(0, 1000, 1000, 500, 1000, 0, false);
        super.setNumTab(1);
        super.setLettreAppel(65535);
        super.setTypeBouton(0);
        super.setTypeActionPredefinie(0);
        super.setBoutonOnOff(false);
        super.setTauxParallaxe(0, 0, false);
        super.setLibelleVAlign(1);
        super.setLibelleHAlign(1);
        super.setPresenceLibelle(false);
        super.setImage("Y:\\Fitxades_5estrelles\\Finestres\\home.png?E5", 0, 2, 5, null, null, null);
        super.setOpacite(100);
        super.setStyleLibelleRepos(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
        super.setStyleLibelleSurvol(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
        super.setStyleLibelleEnfonce(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
        super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0D, 2.0D, 0, 1, null));
        super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0D, 2.0D, 0, 1, null));
        super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0D, 2.0D, 0, 1, null));
        super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0D, 2.0D, 0, 1, null));
        super.setImageFond("", 3, 0, 1, 1);
        super.setParamAnimationChamp(41, 32, 300);
        super.setParamAnimationChamp(42, 1, 200);
        GWDFWIN_Materials.GWDCTPL_NoName1.GWDBTN_tornar.this.activerEcoute();
        super.terminerInitialisation();
      }
      
      public void clicSurBoutonGauche_Ancestor_1()
      {
        try
        {
          GWDPFitxades_5estrelles.getInstance();
          GWDPFitxades_5estrelles.vWD_gbSortir.setValeur(true);
          WDAPIFenetre.ferme();
          return;
        }
        catch (WDErreurNonFatale | WDException erreur)
        {
          erreur.catch_GEN();
          return;
        }
      }
      
      /**
       * When fWD_teInformacio reports a non-zero quantity, dialogue 5 is shown and an answer of 2
       * keeps the window open; with all quantities at 0 the window closes without asking.
       * vWD_gbSortir is set before ferme so fermetureFenetre skips the focus hand-back.
       */
      public void clicSurBoutonGauche()
      {
        super.clicSurBoutonGauche();
        try
        {
          if (GWDFWIN_Materials.this.fWD_teInformacio().getBoolean()) {
            if (WDAPIDialogue.dialogue(5).opEgal(2, 0)) {
              return;
            }
          }
          GWDPFitxades_5estrelles.getInstance();
          GWDPFitxades_5estrelles.vWD_gbSortir.setValeur(true);
          WDAPIFenetre.ferme();
          return;
        }
        catch (WDErreurNonFatale | WDException erreur)
        {
          erreur.catch_GEN();
          return;
        }
      }
      
      public void activerEcoute()
      {
        super.activerEcouteurClic();
      }
    }
    
    /**
     * Exit button at 249,9 with a close image.
     */
    class GWDBTN_Sortir
      extends WDBouton
    {
      GWDBTN_Sortir() {}
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFWIN_Materials.this.getWDFenetreThis());
        super.setQuid(3232066858605147084L);
        super.setChecksum("844338843");
        super.setNom("BTN_Sortir");
        super.setType(4);
        super.setBulle("");
        super.setLibelle("Salir");
        super.setMenuContextuel(null);
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setNavigable(true);
        super.setEtatInitial(0);
        super.setPositionInitiale(249, 9);
        super.setTailleInitiale(42, 39);
        super.setPlan(0);
        super.setImageEtat(5);
        super.setImageFondEtat(5);
        super.setTailleMin(0, 0);
        super.setTailleMax(2147483647, 2147483647);
        super.setVisibleInitial(true);
        super.setAltitude(2);
        super.setAncrageInitial(0, 1000, 1000, 500, 1000, 0, false);
        super.setNumTab(5);
        super.setLettreAppel(0);
        super.setTypeBouton(0);
        super.setTypeActionPredefinie(0);
        super.setBoutonOnOff(false);
        super.setTauxParallaxe(0, 0, false);
        super.setLibelleVAlign(1);
        super.setLibelleHAlign(1);
        super.setPresenceLibelle(false);
        super.setImage("Y:\\Fitxades_5estrelles\\Finestres\\close.png?E5", 0, 2, 5, null, null, null);
        super.setOpacite(100);
        super.setStyleLibelleRepos(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
        super.setStyleLibelleSurvol(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
        super.setStyleLibelleEnfonce(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
        super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0D, 2.0D, 0, 1, null));
        super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0D, 2.0D, 0, 1, null));
        super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0D, 2.0D, 0, 1, null));
        super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0D, 2.0D, 0, 1, null));
        super.setImageFond("", 3, 0, 1, 1);
        super.setParamAnimationChamp(41, 32, 300);
        super.setParamAnimationChamp(42, 1, 200);
        GWDFWIN_Materials.GWDCTPL_NoName1.GWDBTN_Sortir.this.activerEcoute();
        super.terminerInitialisation();
      }
      
      /**
       * Asks through dialogue 1 and returns on an answer of 2. Otherwise
       * fWD_finalitzarPresencia_global runs, and only when it returns true is vWD_gbSortir set and
       * the program ended; on false the window stays open with no message from this handler.
       */
      public void clicSurBoutonGauche()
      {
        super.clicSurBoutonGauche();
        try
        {
          if (WDAPIDialogue.dialogue(1).opEgal(2, 0)) {
            return;
          }
          if (GWDCPCOL_GlobalProcedures.fWD_finalitzarPresencia_global().getBoolean())
          {
            GWDPFitxades_5estrelles.getInstance();
            GWDPFitxades_5estrelles.vWD_gbSortir.setValeur(true);
            WDAPIVM.finProgramme();
          }
          return;
        }
        catch (WDErreurNonFatale | WDException erreur)
        {
          erreur.catch_GEN();
          return;
        }
      }
      
      public void activerEcoute()
      {
        super.activerEcouteurClic();
      }
    }
    
    /**
     * Settings button, initially hidden; a click opens the project's mWD_WIN_Ajustos as a child
     * window.
     */
    class GWDBTN_Ajustos
      extends WDBouton
    {
      GWDBTN_Ajustos() {}
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFWIN_Materials.this.getWDFenetreThis());
        super.setQuid(3232066858605081548L);
        super.setChecksum("844273307");
        super.setNom("BTN_Ajustos");
        super.setType(4);
        super.setBulle("");
        super.setLibelle("Ajustes");
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setNavigable(true);
        super.setEtatInitial(0);
        super.setPositionInitiale(190, 9);
        super.setTailleInitiale(42, 39);
        super.setPlan(0);
        super.setImageEtat(5);
        super.setImageFondEtat(5);
        super.setTailleMin(0, 0);
        super.setTailleMax(2147483647, 2147483647);
        super.setVisibleInitial(false);
        super.setAltitude(1);
        super.setAncrageInitial(0, 1000, 1000, 500, 1000, 0, false);
        super.setNumTab(4);
        super.setLettreAppel(65535);
        super.setTypeBouton(0);
        super.setTypeActionPredefinie(0);
        super.setBoutonOnOff(false);
        super.setTauxParallaxe(0, 0, false);
        super.setLibelleVAlign(1);
        super.setLibelleHAlign(1);
        super.setPresenceLibelle(false);
        super.setImage("Y:\\Fitxades_5estrelles\\Finestres\\settin.png?E5", 0, 2, 5, null, null, null);
        super.setOpacite(100);
        super.setStyleLibelleRepos(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
        super.setStyleLibelleSurvol(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
        super.setStyleLibelleEnfonce(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
        super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0D, 2.0D, 0, 1, null));
        super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0D, 2.0D, 0, 1, null));
        super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0D, 2.0D, 0, 1, null));
        super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0D, 2.0D, 0, 1, null));
        super.setImageFond("", 3, 0, 1, 1);
        super.setParamAnimationChamp(41, 32, 300);
        super.setParamAnimationChamp(42, 1, 200);
        GWDFWIN_Materials.GWDCTPL_NoName1.GWDBTN_Ajustos.this.activerEcoute();
        super.terminerInitialisation();
      }
      
      public void init()
      {
        super.init();
        try
        {
          GWDPFitxades_5estrelles.getInstance().getWIN_Principal().mWD_CTPL_NoName1.mWD_BTN_Ajustos.setProp(EWDPropriete.PROP_VISIBLE, !GWDPFitxades_5estrelles.getInstance().vWD_gbUsuariValid.getBoolean());
          return;
        }
        catch (WDErreurNonFatale | WDException erreur)
        {
          erreur.catch_GEN();
          return;
        }
      }
      
      public void clicSurBoutonGauche()
      {
        super.clicSurBoutonGauche();
        try
        {
          WDAPIFenetre.ouvreFille(GWDPFitxades_5estrelles.getInstance().mWD_WIN_Ajustos);
          return;
        }
        catch (WDErreurNonFatale | WDException erreur)
        {
          erreur.catch_GEN();
          return;
        }
      }
      
      public void activerEcoute()
      {
        super.activerEcouteurClic();
      }
    }
  }
  
  /**
   * Warehouse combo at the top of the window; its init fills it from the project's warehouse array
   * when warehouse management is on and hides it otherwise.
   */
  class GWDCOMBO_magatzems
    extends WDCombo
  {
    GWDCOMBO_magatzems() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFWIN_Materials.this.getWDFenetreThis());
      super.setRectCompPrincipal(0, 2, 304, 40);
      super.setQuid(3232066858605212620L);
      super.setChecksum("844568947");
      super.setNom("COMBO_magatzems");
      super.setType(10002);
      super.setBulle("");
      super.setLibelle("Almacenes");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(8, 5);
      super.setTailleInitiale(304, 44);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      // The combo is bound to the variable expression "garrMagatzems[1]" as given.
      super.setLiaisonVariable("garrMagatzems[1]");
      super.setContenuInitial("");
      super.setTriee(false);
      super.setTailleMin(0, 0);
      super.setTailleMax(2147483647, 2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(2);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
      super.setNumTab(1);
      super.setLettreAppel(65535);
      super.setRetourneValeurProgrammation(false);
      super.setPersistant(false);
      super.setTauxParallaxe(0, 0, false);
      super.setPresenceLibelle(false);
      super.setOpacite(100);
      super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2960685);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0D, 2.0D, 1, 1, null), 0, 0, 0, 0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN("Y:\\Fitxades_5estrelles\\Finestres\\Templates\\WM\\180 AquaBlue\\AquaBlue_Combo.png?E5_3NP_32_6_42_6", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 6, 42, 6, 32 }, 16645629, 1, 5, null));
      super.setStyleElement(2960685, 16645629, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 48);
      super.setStyleSelection(6634764, 16507325, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
      super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0D, 2.0D, 1, 1, null), -1);
      super.setParamSaisieObligatoire(false);
      super.setParamErreurSaisieObligatoire("", true, false, false);
      super.setParamIndicationSaisieObligatoire(true, false, false);
      super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
      super.setStyleLibelleErreurSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
      super.setStylePictoErreurSaisieObligatoire(21, 141);
      super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
      super.setStyleLibelleIndicationSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
      super.setStylePictoIndicationSaisieObligatoire(21, 141);
      super.setParamAnimationChamp(42, 1, 200);
      GWDFWIN_Materials.GWDCOMBO_magatzems.this.activerEcoute();
      super.terminerInitialisation();
    }
    
    /**
     * Without warehouse management the combo is hidden and left empty, which is why BTN_enviar
     * only checks its value when that flag is on. With it, the list is cleared and refilled, then
     * set to the project's current warehouse vWD_gsMagatzem_Actual.
     */
    public void init()
    {
      super.init();
      try
      {
        if (!GWDPFitxades_5estrelles.getInstance().vWD_gbGestMagatzem.getBoolean()) {
          setProp(EWDPropriete.PROP_VISIBLE, false);
        } else {
          // Clearing first keeps repeated init calls from duplicating entries.
          WDAPIListe.listeSupprimeTout(this);
          IWDParcours parcours = null;
          try
          {
            WDObjet warehouses = GWDPFitxades_5estrelles.getInstance().vWD_garrMagatzems;
            parcours = WDParcoursFactory.pourTout(warehouses, WDParcoursFactory.creerVariableParcours(warehouses), null, null, null, 0, 2);
            // each entry shows the warehouse name and carries its key as a link value
            while (parcours.testParcours()) {
              // Entries are added in array order; each element is checked as GWDCSTBase before
              // mWD_sNom and mWD_sClau are read.
              WDAPIListe.listeAjoute(GWDFWIN_Materials.GWDCOMBO_magatzems.this, parcours.getVariableParcours().checkType(GWDCSTBase.class).mWD_sNom.opPlus(WDAPIDessin.gLien(parcours.getVariableParcours().checkType(GWDCSTBase.class).mWD_sClau.getString())).getString());
            }
          }
          finally
          {
            // As in fWD_carregarMaterials, the iterator is released in finally only if pourTout
            // created it.
            if (parcours != null) {
              parcours.finParcours();
            }
          }
          // setValeur runs after the list is filled, so the entries it selects from already exist.
          setValeur(GWDPFitxades_5estrelles.getInstance().vWD_gsMagatzem_Actual);
        }
        return;
      }
      catch (WDErreurNonFatale | WDException erreur)
      {
        erreur.catch_GEN();
        return;
      }
    }
    
    public void activerEcoute() {}
  }
  
  /**
   * Result label at 8,91 that fWD_tractarCodiBarres fills with the found code and name on two
   * lines, or clears when no match is found.
   */
  class GWDSTC_Resultat
    extends WDLibelle
  {
    GWDSTC_Resultat() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFWIN_Materials.this.getWDFenetreThis());
      super.setQuid(3232068228709339792L);
      super.setChecksum("853963990");
      super.setNom("STC_Resultat");
      super.setType(3);
      super.setBulle("");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setLibelle("");
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setEtatInitial(0);
      super.setPositionInitiale(8, 91);
      super.setTailleInitiale(310, 38);
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setCadrageVertical(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(2147483647, 2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(6);
      super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
      super.setEllipse(0);
      super.setTauxParallaxe(0, 0, false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(255, -1, creerPolice_GEN("Roboto", -7.0F, 2, 1, 1.0F, 0.0F), 3, 0, 8421504, 0);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0D, 2.0D, 0, 1, null), 0, 0, 0, 0);
      super.setParamAnimationChamp(42, 1, 200);
      super.setMiseABlancSiZero(true);
      super.setOpacite(100);
      GWDFWIN_Materials.GWDSTC_Resultat.this.activerEcoute();
      super.terminerInitialisation();
    }
    
    public void activerEcoute() {}
  }
  
  /**
   * Text field at 12,51 for typing a code by hand; leaving the field triggers the same lookup as a
   * camera scan.
   */
  class GWDEDT_Text
    extends WDChampSaisieSimple
  {
    GWDEDT_Text() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFWIN_Materials.this.getWDFenetreThis());
      super.setRectLibelle(0, 2, 1, 31);
      super.setRectCompPrincipal(1, 2, 179, 31);
      super.setQuid(3232068237299538294L);
      super.setChecksum("854227446");
      super.setNom("EDT_Text");
      super.setType(20001);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setTaille(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(12, 51);
      super.setTailleInitiale(180, 35);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("2"));
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(8);
      super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
      super.setEllipse(0);
      super.setIndication("");
      super.setNumTab(3);
      super.setModeAscenseur(2, 2);
      super.setEffacementAutomatique(true);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(true);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0, "");
      super.setMiseABlancSiZero(false);
      super.setVerifieOrthographe(true);
      super.setTauxParallaxe(0, 0, false);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setOpacite(100);
      super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -7.0F, 2, 0, 1.0F, 0.0F), -2, 0, 8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 2.0D, 2.0D, 1, 1, null), 0, 0, 0, 0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN("Y:\\Fitxades_5estrelles\\Finestres\\Material Design Blue Grey_Edt@dpi160.png?E5_3NP_8_8_8_8", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 8, 8, 8, 8 }, -1, 1, 5, null), 2, 0, 0, 0);
      super.setStyleSaisie(2960685, creerPolice_GEN("Trebuchet MS", -7.0F, 2, 0, 1.0F, 0.0F));
      super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0D, 4.0D, 1, 1, null), 16777215, -16777215, "", 1);
      super.setParamSaisieObligatoire(false, true);
      super.setParamErreurSaisieInvalide("", true, false, false);
      super.setParamErreurSaisieObligatoire("", true, false, false);
      super.setParamIndicationSaisieObligatoire(true, false, false);
      super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
      super.setStyleLibelleErreurSaisieInvalide(2960685, creerPolice_GEN("Trebuchet MS", -7.0F, 2, 0, 1.0F, 0.0F));
      super.setStylePictoErreurSaisieInvalide(21, 141);
      super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
      super.setStyleLibelleErreurSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -7.0F, 2, 0, 1.0F, 0.0F));
      super.setStylePictoErreurSaisieObligatoire(21, 141);
      super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
      super.setStyleLibelleIndicationSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -7.0F, 2, 0, 1.0F, 0.0F));
      super.setStylePictoIndicationSaisieObligatoire(21, 141);
      super.setParamAnimationChamp(42, 1, 200);
      GWDFWIN_Materials.GWDEDT_Text.this.activerEcoute();
      super.terminerInitialisation();
    }
    
    /**
     * On leaving the field, a non-empty value is looked up through fWD_tractarCodiBarres and the
     * field is then cleared. The field itself is passed as the argument, so the lookup reads its
     * value before setValeur("") empties it; clearing first would send an empty code. An empty
     * field is just cleared with no lookup.
     */
    public void sortieChamp()
    {
      super.sortieChamp();
      try
      {
        if (opDiff("")) {
          GWDFWIN_Materials.this.fWD_tractarCodiBarres(this);
        }
        setValeur("");
        return;
      }
      catch (WDErreurNonFatale | WDException erreur)
      {
        erreur.catch_GEN();
        return;
      }
    }
    
    /**
     * The focus listener is what this field's sortieChamp handler relies on, as EDT_Afegit also
     * does.
     */
    public void activerEcoute()
    {
      super.activerEcouteurFocus();
    }
  }
  
  /**
   * Repeating list of materials. Each row carries the ATT_clau and ATT_nom attributes, two static
   * labels, the EDT_Afegit quantity and the +, - and reset buttons. init loads the rows from the
   * global array, and affichageLigne colours each displayed row by its quantity.
   */
  class GWDLOOP_materials
    extends WDZoneRepetee
  {
    public GWDATT_clau mWD_ATT_clau = new GWDATT_clau();
    public GWDATT_nom mWD_ATT_nom = new GWDATT_nom();
    public GWDSTC_clau mWD_STC_clau = new GWDSTC_clau();
    public GWDSTC_nom mWD_STC_nom = new GWDSTC_nom();
    public GWDEDT_Afegit mWD_EDT_Afegit = new GWDEDT_Afegit();
    public GWDBTN_Treure2 mWD_BTN_Treure2 = new GWDBTN_Treure2();
    public GWDBTN_Treure1 mWD_BTN_Treure1 = new GWDBTN_Treure1();
    public GWDBTN_Tot mWD_BTN_Tot = new GWDBTN_Tot();
    
    /**
     * Attributes are added with ajouterAttributZR and controls with ajouterChamp under the names
     * the window procedures look up per row, such as "EDT_Afegit"; creerAttributAuto runs last,
     * after all of them are registered.
     */
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
      mWD_ATT_clau.initialiserObjet();
      super.ajouterAttributZR(mWD_ATT_clau);
      mWD_ATT_nom.initialiserObjet();
      super.ajouterAttributZR(mWD_ATT_nom);
      mWD_STC_clau.initialiserObjet();
      super.ajouterChamp("STC_clau", mWD_STC_clau);
      mWD_STC_nom.initialiserObjet();
      super.ajouterChamp("STC_nom", mWD_STC_nom);
      mWD_EDT_Afegit.initialiserObjet();
      super.ajouterChamp("EDT_Afegit", mWD_EDT_Afegit);
      mWD_BTN_Treure2.initialiserObjet();
      super.ajouterChamp("BTN_Treure2", mWD_BTN_Treure2);
      mWD_BTN_Treure1.initialiserObjet();
      super.ajouterChamp("BTN_Treure1", mWD_BTN_Treure1);
      mWD_BTN_Tot.initialiserObjet();
      super.ajouterChamp("BTN_Tot", mWD_BTN_Tot);
      creerAttributAuto();
    }
    
    /**
     * Configures the list at 10,135 with size 300 by 274 and a row layout 298 by 83; the
     * row-display listener is activated before the sub-objects are initialised.
     */
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFWIN_Materials.this.getWDFenetreThis());
      super.setRectCompPrincipal(1, 1, 298, 83);
      super.setQuid(3232066858605409228L);
      super.setChecksum("844612843");
      super.setNom("LOOP_materials");
      super.setType(30);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(10, 135);
      super.setTailleInitiale(300, 274);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(5);
      super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
      super.setNumTab(6);
      super.setModeAscenseur(1, 1);
      super.setModeSelection(99);
      super.setSaisieEnCascade(false);
      super.setLettreAppel(65535);
      super.setEnregistrementSortieLigne(true);
      super.setPersistant(false);
      super.setParamAffichage(0, 0, 1, 298, 83);
      super.setBtnEnrouleDeroule(true);
      super.setScrollRapide(false, null);
      super.setDeplacementParDnd(0);
      super.setSwipe(0, "", false, false, "", false, false);
      super.setRecyclageChamp(true);
      super.setTauxParallaxe(0, 0, false);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, -218103808, -209715200, -1, 2.0D, 2.0D, 1, 1, null), 0, 0, 0, 0);
      super.setStyleSeparateurVerticaux(false, -1);
      super.setStyleSeparateurHorizontaux(1, -218103808);
      super.setDessinerLigneVide(false);
      super.setCouleurCellule(-1, -1, 2171169, -1, -1);
      super.setImagePlusMoins("Y:\\Fitxades_5estrelles\\Finestres\\Templates\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Break_Pict@dpi160.png?E2_4O");
      super.setParamAnimationChamp(42, 1, 200);
      activerEcoute();
      initialiserSousObjets();
      super.terminerInitialisation();
    }
    
    /**
     * Activates the row-display listener that drives affichageLigne.
     */
    public void activerEcoute()
    {
      super.activerEcouteurAffichageLigne();
    }
    
    /**
     * Called when a row is displayed. The looper's own value is converted to an integer and used
     * as the row index; when it is non-zero and not above the occurrence count, the row's
     * background is set from its EDT_Afegit value. Example: with 4 rows, a value of 2 recolours
     * row 2, while 0 or 5 leaves every row unchanged.
     */
    public void affichageLigne()
    {
      super.affichageLigne();
      WDObjet row = new WDEntier4();
      try
      {
        row.setValeur(GWDFWIN_Materials.GWDLOOP_materials.this);
        // rows with a quantity are highlighted in grey
        if ((row.opDiff(0)) && (row.opInfEgal(WDAPIZoneRepetee.zoneRepeteeOccurrence(GWDFWIN_Materials.GWDLOOP_materials.this)))) {
          get(row).setProp(EWDPropriete.PROP_COULEURFOND, get(row).get("EDT_Afegit").opDiff(0) ? new WDEntier4(12632256) : new WDEntier4(16777215));
        }
        return;
      }
      catch (WDErreurNonFatale | WDException erreur)
      {
        erreur.catch_GEN();
        return;
      }
    }
    
    /**
     * The first load of the list happens here, when the looper initialises, not in the window's
     * init.
     */
    public void init()
    {
      super.init();
      try
      {
        GWDFWIN_Materials.this.fWD_carregarMaterials();
        return;
      }
      catch (WDErreurNonFatale | WDException erreur)
      {
        erreur.catch_GEN();
        return;
      }
    }
    
    /**
     * Row attribute whose value is shown through the PROP_VALEUR of STC_nom; fWD_afegirMaterial
     * writes it for a new row.
     */
    class GWDATT_nom
      extends WDAttributZR
    {
      GWDATT_nom() {}
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setNom("ATT_nom");
        super.setChampAssocie(GWDFWIN_Materials.GWDLOOP_materials.this.mWD_STC_nom);
        super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
        GWDFWIN_Materials.GWDLOOP_materials.this.activerEcoute();
        super.terminerInitialisation();
      }
    }
    
    /**
     * Row attribute holding the material code, shown through the PROP_VALEUR of STC_clau;
     * fWD_afegirMaterial searches rows by it and fWD_enviarMaterials sends it as CODI.
     */
    class GWDATT_clau
      extends WDAttributZR
    {
      GWDATT_clau() {}
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setNom("ATT_clau");
        super.setChampAssocie(GWDFWIN_Materials.GWDLOOP_materials.this.mWD_STC_clau);
        super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
        GWDFWIN_Materials.GWDLOOP_materials.this.activerEcoute();
        super.terminerInitialisation();
      }
    }
    
    /**
     * Static label in the row layout that displays the ATT_clau value; it starts with the caption
     * "Clau".
     */
    class GWDSTC_clau
      extends WDLibelle
    {
      GWDSTC_clau() {}
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFWIN_Materials.this.getWDFenetreThis());
        super.setQuid(3232066858605605836L);
        super.setChecksum("844797139");
        super.setNom("STC_clau");
        super.setType(3);
        super.setBulle("");
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("Clau");
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setEtatInitial(1);
        super.setPositionInitiale(6, 4);
        super.setTailleInitiale(283, 20);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(1);
        super.setTailleMin(0, 0);
        super.setTailleMax(134217727, 134217727);
        super.setVisibleInitial(true);
        super.setAltitude(1);
        super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
        super.setEllipse(0);
        super.setTauxParallaxe(0, 0, false);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 0, 1, null), 0, 0, 0, 0);
        super.setParamAnimationChamp(42, 1, 200);
        super.setMiseABlancSiZero(true);
        super.setOpacite(100);
        GWDFWIN_Materials.GWDLOOP_materials.GWDSTC_clau.this.activerEcoute();
        super.terminerInitialisation();
      }
      
      public void init()
      {
        super.init();
        try
        {
          WDContexte.getMoiMeme().setValeur(WDAPIDate.heureSys());
          return;
        }
        catch (WDErreurNonFatale | WDException erreur)
        {
          erreur.catch_GEN();
          return;
        }
      }
      
      public void activerEcoute() {}
    }
    
    /**
     * Static label in the row layout that displays the ATT_nom value; it starts with the caption
     * "Nom".
     */
    class GWDSTC_nom
      extends WDLibelle
    {
      GWDSTC_nom() {}
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFWIN_Materials.this.getWDFenetreThis());
        super.setQuid(3232066858605671372L);
        super.setChecksum("844862675");
        super.setNom("STC_nom");
        super.setType(3);
        super.setBulle("");
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("Nom");
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setEtatInitial(1);
        super.setPositionInitiale(6, 28);
        super.setTailleInitiale(283, 20);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(1);
        super.setTailleMin(0, 0);
        super.setTailleMax(134217727, 134217727);
        super.setVisibleInitial(true);
        super.setAltitude(2);
        super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
        super.setEllipse(0);
        super.setTauxParallaxe(0, 0, false);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 0, 1, null), 0, 0, 0, 0);
        super.setParamAnimationChamp(42, 1, 200);
        super.setMiseABlancSiZero(true);
        super.setOpacite(100);
        GWDFWIN_Materials.GWDLOOP_materials.GWDSTC_nom.this.activerEcoute();
        super.terminerInitialisation();
      }
      
      public void init()
      {
        super.init();
        try
        {
          WDContexte.getMoiMeme().setValeur(WDAPIDate.heureSys());
          return;
        }
        catch (WDErreurNonFatale | WDException erreur)
        {
          erreur.catch_GEN();
          return;
        }
      }
      
      public void activerEcoute() {}
    }
    
    /**
     * Quantity field of each row, labelled with the caption set in its initialiserObjet and using
     * the mask "9 999,999". Its value is what fWD_modificarQuantitat changes, fWD_teInformacio
     * tests and fWD_enviarMaterials sends as QTT.
     */
    class GWDEDT_Afegit
      extends WDChampSaisieSimple
    {
      GWDEDT_Afegit() {}
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFWIN_Materials.this.getWDFenetreThis());
        super.setRectLibelle(0, 2, 62, 20);
        super.setRectCompPrincipal(62, 2, 68, 20);
        super.setQuid(3232066858605736908L);
        super.setChecksum("844974216");
        super.setNom("EDT_Afegit");
        super.setType(20004);
        super.setBulle("");
        super.setLibelle("A\u00f1adido:");
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setTaille(0);
        super.setNavigable(true);
        super.setEtatInitial(0);
        super.setPositionInitiale(6, 51);
        super.setTailleInitiale(130, 24);
        super.setValeurInitiale("");
        super.setPlan(0);
        super.setCadrageHorizontal(2);
        super.setMotDePasse(false);
        super.setTypeSaisie(1);
        super.setMasqueSaisie(new WDChaineU("9 999,999"));
        super.setTailleMin(0, 0);
        super.setTailleMax(134217727, 134217727);
        super.setVisibleInitial(true);
        super.setAltitude(3);
        super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
        super.setEllipse(0);
        super.setIndication("");
        super.setNumTab(4);
        super.setModeAscenseur(2, 2);
        super.setEffacementAutomatique(true);
        super.setFinSaisieAutomatique(false);
        super.setLettreAppel(65535);
        super.setSelectionEnAffichage(true);
        super.setPersistant(false);
        super.setClavierEnSaisie(true);
        super.setMasqueAffichage(new WDChaineU(""));
        super.setParamBtnActionClavier(0, "");
        super.setMiseABlancSiZero(false);
        super.setVerifieOrthographe(true);
        super.setTauxParallaxe(0, 0, false);
        super.setBoutonSuppression(0);
        super.setPresenceLibelle(true);
        super.setOpacite(100);
        super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -7.0F, 2, 0, 1.0F, 0.0F), -2, 0, 8421504);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 2.0D, 2.0D, 1, 1, null), 0, 0, 0, 0);
        super.setCadreInterne(WDCadreFactory.creerCadre_GEN("Y:\\Fitxades_5estrelles\\Finestres\\Material Design Blue Grey_Edt@dpi160.png?E5_3NP_8_8_8_8", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 8, 8, 8, 8 }, -1, 1, 5, null), 2, 0, 0, 0);
        super.setStyleSaisie(2960685, creerPolice_GEN("Trebuchet MS", -7.0F, 2, 0, 1.0F, 0.0F));
        super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0D, 4.0D, 1, 1, null), 16777215, -16777215, "", 1);
        super.setParamSaisieObligatoire(false, true);
        super.setParamErreurSaisieInvalide("", true, false, false);
        super.setParamErreurSaisieObligatoire("", true, false, false);
        super.setParamIndicationSaisieObligatoire(true, false, false);
        super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
        super.setStyleLibelleErreurSaisieInvalide(2960685, creerPolice_GEN("Trebuchet MS", -7.0F, 2, 0, 1.0F, 0.0F));
        super.setStylePictoErreurSaisieInvalide(21, 141);
        super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
        super.setStyleLibelleErreurSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -7.0F, 2, 0, 1.0F, 0.0F));
        super.setStylePictoErreurSaisieObligatoire(21, 141);
        super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
        super.setStyleLibelleIndicationSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -7.0F, 2, 0, 1.0F, 0.0F));
        super.setStylePictoIndicationSaisieObligatoire(21, 141);
        super.setParamAnimationChamp(42, 1, 200);
        GWDFWIN_Materials.GWDLOOP_materials.GWDEDT_Afegit.this.activerEcoute();
        super.terminerInitialisation();
      }
      
      /**
       * After the user edits a quantity and leaves the field, the looper process 21 is re-run, the
       * same call fWD_modificarQuantitat makes after a button change.
       */
      public void sortieChamp()
      {
        super.sortieChamp();
        try
        {
          WDAPIVM.executeTraitement(GWDFWIN_Materials.this.mWD_LOOP_materials, 21);
          return;
        }
        catch (WDErreurNonFatale | WDException erreur)
        {
          erreur.catch_GEN();
          return;
        }
      }
      
      public void activerEcoute()
      {
        super.activerEcouteurFocus();
      }
    }
    
    /**
     * Row button labelled "+".
     */
    class GWDBTN_Treure2
      extends WDBouton
    {
      GWDBTN_Treure2() {}
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFWIN_Materials.this.getWDFenetreThis());
        super.setQuid(3232066858605802444L);
        super.setChecksum("844994203");
        super.setNom("BTN_Treure2");
        super.setType(4);
        super.setBulle("");
        super.setLibelle("+");
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setNavigable(true);
        super.setEtatInitial(0);
        super.setPositionInitiale(150, 45);
        super.setTailleInitiale(35, 35);
        super.setPlan(0);
        super.setImageEtat(5);
        super.setImageFondEtat(5);
        super.setTailleMin(0, 0);
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(4);
        super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
        super.setNumTab(1);
        super.setLettreAppel(65535);
        super.setTypeBouton(0);
        super.setTypeActionPredefinie(0);
        super.setBoutonOnOff(false);
        super.setTauxParallaxe(0, 0, false);
        super.setLibelleVAlign(1);
        super.setLibelleHAlign(5);
        super.setPresenceLibelle(true);
        super.setImage("", 0, 2, 5, null, null, null);
        super.setOpacite(100);
        super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -11.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
        super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -11.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
        super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -11.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
        super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 10053959, 2.0D, 2.0D, 1, 1, null));
        super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 15255216, 2.0D, 2.0D, 1, 1, null));
        super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 15627522, 2.0D, 2.0D, 1, 1, null));
        super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 10053959, 2.0D, 2.0D, 1, 1, null));
        super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
        super.setImageFond("", 1, 0, 1, 1);
        super.setParamAnimationChamp(41, 32, 300);
        super.setParamAnimationChamp(42, 1, 200);
        GWDFWIN_Materials.GWDLOOP_materials.GWDBTN_Treure2.this.activerEcoute();
        super.terminerInitialisation();
      }
      
      /**
       * Adds 1 to the selected row through fWD_modificarQuantitat; it acts on whichever row
       * zoneRepeteeSelect reports, not on a row passed in.
       */
      public void clicSurBoutonGauche()
      {
        super.clicSurBoutonGauche();
        try
        {
          GWDFWIN_Materials.this.fWD_modificarQuantitat(new WDEntier4(1));
          return;
        }
        catch (WDErreurNonFatale | WDException erreur)
        {
          erreur.catch_GEN();
          return;
        }
      }
      
      public void activerEcoute()
      {
        super.activerEcouteurClic();
      }
    }
    
    /**
     * Row button labelled "-".
     */
    class GWDBTN_Treure1
      extends WDBouton
    {
      GWDBTN_Treure1() {}
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFWIN_Materials.this.getWDFenetreThis());
        super.setQuid(3232066858605867980L);
        super.setChecksum("845059739");
        super.setNom("BTN_Treure1");
        super.setType(4);
        super.setBulle("");
        super.setLibelle("-");
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setNavigable(true);
        super.setEtatInitial(0);
        super.setPositionInitiale(202, 45);
        super.setTailleInitiale(35, 35);
        super.setPlan(0);
        super.setImageEtat(5);
        super.setImageFondEtat(5);
        super.setTailleMin(0, 0);
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(5);
        super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
        super.setNumTab(2);
        super.setLettreAppel(65535);
        super.setTypeBouton(0);
        super.setTypeActionPredefinie(0);
        super.setBoutonOnOff(false);
        super.setTauxParallaxe(0, 0, false);
        super.setLibelleVAlign(1);
        super.setLibelleHAlign(5);
        super.setPresenceLibelle(true);
        super.setImage("", 0, 2, 5, null, null, null);
        super.setOpacite(100);
        super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -11.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
        super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -11.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
        super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -11.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
        super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 10053959, 2.0D, 2.0D, 1, 1, null));
        super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 15255216, 2.0D, 2.0D, 1, 1, null));
        super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 15627522, 2.0D, 2.0D, 1, 1, null));
        super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 10053959, 2.0D, 2.0D, 1, 1, null));
        super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
        super.setImageFond("", 1, 0, 1, 1);
        super.setParamAnimationChamp(41, 32, 300);
        super.setParamAnimationChamp(42, 1, 200);
        GWDFWIN_Materials.GWDLOOP_materials.GWDBTN_Treure1.this.activerEcoute();
        super.terminerInitialisation();
      }
      
      /**
       * Subtracts 1 from the selected row; at quantity 0 the sum would be -1, so
       * fWD_modificarQuantitat leaves the row at 0.
       */
      public void clicSurBoutonGauche()
      {
        super.clicSurBoutonGauche();
        try
        {
          GWDFWIN_Materials.this.fWD_modificarQuantitat(new WDEntier4(-1));
          return;
        }
        catch (WDErreurNonFatale | WDException erreur)
        {
          erreur.catch_GEN();
          return;
        }
      }
      
      public void activerEcoute()
      {
        super.activerEcouteurClic();
      }
    }
    
    /**
     * Row button with a delete image and no caption.
     */
    class GWDBTN_Tot
      extends WDBouton
    {
      GWDBTN_Tot() {}
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFWIN_Materials.this.getWDFenetreThis());
        super.setQuid(3232066858605933516L);
        super.setChecksum("845125275");
        super.setNom("BTN_Tot");
        super.setType(4);
        super.setBulle("");
        super.setLibelle("");
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setNavigable(true);
        super.setEtatInitial(0);
        super.setPositionInitiale(254, 45);
        super.setTailleInitiale(35, 35);
        super.setPlan(0);
        super.setImageEtat(5);
        super.setImageFondEtat(5);
        super.setTailleMin(0, 0);
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(6);
        super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
        super.setNumTab(3);
        super.setLettreAppel(65535);
        super.setTypeBouton(0);
        super.setTypeActionPredefinie(0);
        super.setBoutonOnOff(false);
        super.setTauxParallaxe(0, 0, false);
        super.setLibelleVAlign(1);
        super.setLibelleHAlign(5);
        super.setPresenceLibelle(true);
        super.setImage("Y:\\Fitxades_5estrelles\\Finestres\\delete.png?E5", 0, 2, 5, null, null, null);
        super.setOpacite(100);
        super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -11.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
        super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -11.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
        super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -11.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
        super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 10053959, 2.0D, 2.0D, 1, 1, null));
        super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 15255216, 2.0D, 2.0D, 1, 1, null));
        super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 15627522, 2.0D, 2.0D, 1, 1, null));
        super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 10053959, 2.0D, 2.0D, 1, 1, null));
        super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
        super.setImageFond("", 1, 0, 1, 1);
        super.setParamAnimationChamp(41, 32, 300);
        super.setParamAnimationChamp(42, 1, 200);
        GWDFWIN_Materials.GWDLOOP_materials.GWDBTN_Tot.this.activerEcoute();
        super.terminerInitialisation();
      }
      
      /**
       * Passes 0, which fWD_modificarQuantitat treats as a reset of the selected row's quantity to
       * 0.
       */
      public void clicSurBoutonGauche()
      {
        super.clicSurBoutonGauche();
        try
        {
          GWDFWIN_Materials.this.fWD_modificarQuantitat(new WDEntier4(0));
          return;
        }
        catch (WDErreurNonFatale | WDException erreur)
        {
          erreur.catch_GEN();
          return;
        }
      }
      
      public void activerEcoute()
      {
        super.activerEcouteurClic();
      }
    }
  }
  
  /**
   * Activity class tied to this window; getFenetre returns the instance the project holds in
   * mWD_WIN_Materials, not a new window.
   */
  public static class WDActiviteFenetre
    extends WDActivite
  {
    protected WDFenetre getFenetre()
    {
      return GWDPFitxades_5estrelles.getInstance().mWD_WIN_Materials;
    }
  }
}
