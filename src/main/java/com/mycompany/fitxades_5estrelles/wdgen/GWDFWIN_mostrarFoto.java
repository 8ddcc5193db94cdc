/*
 * Shows the images tied to the record passed as gnSubclauCita, laid out in a horizontal looper. On
 * init the window builds a per-record folder under the application directory and asks the server
 * to package the images. It downloads the zip the server names, checks that every entry stays
 * inside that folder, extracts it and loads the file list into garrImgs, which the looper is bound
 * to. The gbTancarFoto flag is shared by the close button, the download procedures and the close
 * handler, and decides whether a close request goes through. The close handler also deletes the
 * extracted folder.
 */
package com.mycompany.fitxades_5estrelles.wdgen;

import fr.pcsoft.wdjava.action.WDActionPredefinie;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.api.WDAPIZip;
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
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Window class whose globals are WDObjet fields. They start as the unallocated marker and are
 * replaced in declarerGlobale, so nothing should read them before that call. Controls are created
 * in creerChamps and configured in initialiserObjet, which dereferences them, so creerChamps must
 * run first.
 */
public class GWDFWIN_mostrarFoto
  extends WDFenetre
{
  /**
   * First window parameter. It is appended to server URLs, to the downloaded file name and to the
   * image folder path, so its text form must be usable in both a URL and a path.
   */
  public WDObjet vWD_gnSubclauCita = WDVarNonAllouee.ref;
  
  /**
   * Second window parameter, bound to the STC_lloc label through the variable name "gsDescripcio".
   */
  public WDObjet vWD_gsDescripcio = WDVarNonAllouee.ref;
  
  /**
   * Gate for closing: fermetureFenetre only lets a close through once this is true. It is set by
   * the close button, by a failed download and by init when no image was extracted.
   */
  public WDObjet vWD_gbTancarFoto = WDVarNonAllouee.ref;
  
  /**
   * Local path of the single image downloaded by fWD_descarregarFoto: gsDirApp followed by "ele_"
   * + gnSubclauCita + ".jpg".
   */
  public WDObjet vWD_gsRutaImg = WDVarNonAllouee.ref;
  
  /**
   * Per-record extraction folder, gsDirApp + gnSubclauCita + "/", set in init before any download.
   * Its trailing slash matters because isInsideFolder joins base and name without a separator.
   */
  public WDObjet vWD_gsDirImgs = WDVarNonAllouee.ref;
  
  /**
   * File paths shown by the looper. The attribute ATT_img and the looper's fill source find this
   * array by the registered name "garrImgs", so that name and the registration in declarerGlobale
   * must stay in step.
   */
  public WDObjet vWD_garrImgs = WDVarNonAllouee.ref;
  public GWDBTN_tancar mWD_BTN_tancar;
  public GWDBTN_back mWD_BTN_back;
  public GWDSTC_lloc mWD_STC_lloc;
  public GWDLOOP_imatges mWD_LOOP_imatges;
  
  /**
   * Close button. Its click sets the close flag before running the button's predefined action, so
   * the close handler sees the flag already true.
   */
  class GWDBTN_tancar
    extends WDBouton
  {
    GWDBTN_tancar() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      setFenetre(GWDFWIN_mostrarFoto.this.getWDFenetreThis());
      
      setQuid(2334439219323691371L);
      
      setChecksum("569180325");
      
      setNom("BTN_tancar");
      
      setType(4);
      
      setBulle("");
      
      setLibelle("Cerrar");
      
      setMenuContextuel(null);
      
      setNote("", "");
      
      setCurseurSouris(0);
      
      setNavigable(true);
      
      setEtatInitial(0);
      
      setPositionInitiale(89, 459);
      
      setTailleInitiale(140, 37);
      
      setPlan(0);
      
      setImageEtat(5);
      
      setImageFondEtat(5);
      
      setTailleMin(0, 0);
      
      setTailleMax(134217727, 134217727);
      
      setVisibleInitial(true);
      
      setAltitude(1);
      
      setAncrageInitial(5, 0, 1000, 500, 1000, 0, false);
      
      setNumTab(3);
      
      setLettreAppel(0);
      
      setTypeBouton(1);
      
      setTypeActionPredefinie(1);
      
      setBoutonOnOff(false);
      
      setTauxParallaxe(0, 0, false);
      
      setLibelleVAlign(1);
      
      setLibelleHAlign(5);
      
      setPresenceLibelle(true);
      
      setImage("", 0, 2, 5, null, null, null);
      
      setOpacite(100);
      
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -8.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
      
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -8.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
      
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -8.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
      
      setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 10053959, 2.0D, 2.0D, 1, 1, null));
      
      setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 15255216, 2.0D, 2.0D, 1, 1, null));
      
      setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 15627522, 2.0D, 2.0D, 1, 1, null));
      
      setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 10053959, 2.0D, 2.0D, 1, 1, null));
      
      setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
      
      setImageFond("", 1, 0, 1, 1);
      
      setParamAnimationChamp(41, 32, 300);
      
      setParamAnimationChamp(42, 1, 200);
      
      activerEcoute();
      
      terminerInitialisation();
    }
    
    public void activerEcoute()
    {
      activerEcouteurClic();
    }
    
    /**
     * The base click runs first. If setting the flag raises an error, the method returns without
     * the predefined action, so the window stays open.
     */
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      try
      {
        GWDFWIN_mostrarFoto.this.vWD_gbTancarFoto.setValeur(true);
      }
      catch (WDErreurNonFatale|WDException e)
      {
        e.catch_GEN();
        return;
      }
      // Runs predefined action 1, the same type set by setTypeActionPredefinie(1) above. It comes
      // last so that gbTancarFoto is already true when the close is processed.
      WDActionPredefinie.executeActionPredefinie(1, null);
    }
  }
  
  /**
   * Button that starts hidden (setVisibleInitial(false)) and has an empty activerEcoute, so no
   * click handler is wired for it here.
   */
  class GWDBTN_back
    extends WDBouton
  {
    GWDBTN_back() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      setFenetre(GWDFWIN_mostrarFoto.this.getWDFenetreThis());
      
      setQuid(2334439511382388217L);
      
      setChecksum("570101111");
      
      setNom("BTN_back");
      
      setType(4);
      
      setBulle("");
      
      setLibelle("B");
      
      setMenuContextuelSysteme();
      
      setNote("", "");
      
      setCurseurSouris(0);
      
      setNavigable(true);
      
      setEtatInitial(1);
      
      setPositionInitiale(323, -24);
      
      setTailleInitiale(20, 20);
      
      setPlan(0);
      
      setImageEtat(1);
      
      setImageFondEtat(5);
      
      setTailleMin(0, 0);
      
      setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      
      setVisibleInitial(false);
      
      setAltitude(2);
      
      setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
      
      setNumTab(1);
      
      setLettreAppel(27);
      
      setTypeBouton(0);
      
      setTypeActionPredefinie(0);
      
      setBoutonOnOff(false);
      
      setTauxParallaxe(0, 0, false);
      
      setLibelleVAlign(1);
      
      setLibelleHAlign(5);
      
      setPresenceLibelle(true);
      
      setImage("", 0, 2, 1, null, null, null);
      
      setOpacite(100);
      
      setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -4.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
      
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -4.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
      
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -4.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
      
      setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0D, 2.0D, 1, 1, null));
      
      setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0D, 2.0D, 1, 1, null));
      
      setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0D, 2.0D, 1, 1, null));
      
      setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0D, 2.0D, 1, 1, null));
      
      setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
      
      setImageFond("", 1, 0, 1, 6);
      
      setParamAnimationChamp(41, 32, 300);
      
      setParamAnimationChamp(42, 1, 200);
      
      activerEcoute();
      
      terminerInitialisation();
    }
    
    public void activerEcoute() {}
  }
  
  /**
   * Label showing the record description, bound to gsDescripcio by variable name.
   */
  class GWDSTC_lloc
    extends WDLibelle
  {
    GWDSTC_lloc() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      setFenetre(GWDFWIN_mostrarFoto.this.getWDFenetreThis());
      
      setQuid(2334543780451818326L);
      
      setChecksum("718510049");
      
      setNom("STC_lloc");
      
      setType(3);
      
      setBulle("");
      
      setTypeSaisie(0);
      
      setMasqueSaisie(new WDChaineU("0"));
      
      setLibelle("Lloc");
      
      setNote("", "");
      
      setCurseurSouris(0);
      
      setEtatInitial(1);
      
      setPositionInitiale(13, 9);
      
      setTailleInitiale(295, 40);
      
      setPlan(0);
      
      setCadrageHorizontal(0);
      
      setCadrageVertical(0);
      
      setLiaisonVariable("gsDescripcio");
      
      setTailleMin(0, 0);
      
      setTailleMax(134217727, 134217727);
      
      setVisibleInitial(true);
      
      setAltitude(3);
      
      setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
      
      setEllipse(0);
      
      setTauxParallaxe(0, 0, false);
      
      setPresenceLibelle(true);
      
      setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
      
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 0, 1, null), 0, 0, 0, 0);
      
      setParamAnimationChamp(42, 1, 200);
      
      setMiseABlancSiZero(true);
      
      setOpacite(100);
      
      activerEcoute();
      
      terminerInitialisation();
    }
    
    /**
     * After the base init, the label's own value is set to the current system time through
     * WDContexte.getMoiMeme(). Errors are reported through catch_GEN and then ignored.
     */
    public void init()
    {
      super.init();
      try
      {
        WDContexte.getMoiMeme().setValeur(WDAPIDate.heureSys());
      }
      catch (WDErreurNonFatale|WDException e)
      {
        e.catch_GEN();
        return;
      }
    }
    
    public void activerEcoute() {}
  }
  
  /**
   * Horizontal looper (isHorizontale returns true) whose rows come from garrImgs. Each row holds
   * one image control.
   */
  class GWDLOOP_imatges
    extends WDZoneRepetee
  {
    /**
     * Both sub-objects are built by field initialisers when the looper is constructed. So
     * mWD_IMG_img already exists when ATT_img links to it, even though the image's own
     * initialiserObjet runs later.
     */
    GWDATT_img mWD_ATT_img = new GWDATT_img();
    
    GWDIMG_img mWD_IMG_img = new GWDIMG_img();
    
    GWDLOOP_imatges() {}
    
    /**
     * Attribute mapping each element of garrImgs onto the value property of IMG_img. A stored file
     * path therefore becomes the picture shown in that row.
     */
    class GWDATT_img
      extends WDAttributZR
    {
      GWDATT_img() {}
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        
        setNom("ATT_img");
        
        setLiaisonVariable("garrImgs");
        
        setChampAssocie(GWDFWIN_mostrarFoto.GWDLOOP_imatges.this.mWD_IMG_img);
        
        setProprieteAssocie(EWDPropriete.PROP_VALEUR);
        
        // Calls the enclosing looper's activerEcoute, which is empty, rather than a listener of
        // the attribute itself.
        GWDFWIN_mostrarFoto.GWDLOOP_imatges.this.activerEcoute();
        
        terminerInitialisation();
      }
    }
    
    /**
     * Per-row image control. It is also bound to "garrImgs", and its width is reset in the
     * window's init to match the looper column.
     */
    class GWDIMG_img
      extends WDChampImage
    {
      GWDIMG_img() {}
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        
        setFenetre(GWDFWIN_mostrarFoto.this.getWDFenetreThis());
        
        setQuid(2455906366730319284L);
        
        setChecksum("1084876232");
        
        setNom("IMG_img");
        
        setType(8);
        
        setBulle("");
        
        setLibelle("");
        
        setMenuContextuelSysteme();
        
        setNote("", "");
        
        setCurseurSouris(0);
        
        setNavigable(false);
        
        setEtatInitial(0);
        
        setPositionInitiale(4, 1);
        
        // Designed at 300 wide. init later forces the width to the looper column width, which is
        // the looper width minus 8.
        setTailleInitiale(300, 396);
        
        setValeurInitiale("");
        
        setPlan(0);
        
        setLiaisonVariable("garrImgs");
        
        setTailleMin(0, 0);
        
        setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        
        setVisibleInitial(true);
        
        setAltitude(1);
        
        setAncrageInitial(2, 1000, 1000, 1000, 1000, 0, false);
        
        setTransparence(1);
        
        setParamImage(2097158, 0, true, 100);
        
        setSymetrie(0);
        
        setZoneClicage(false);
        
        setPCodeMultitouch(false);
        
        setChargementEnTacheDeFond(false);
        
        setOrientationExif(false);
        
        setParamAnimation(1, 1, false, 300, true, false);
        
        setAnimationInitiale(false);
        
        setTauxParallaxe(0, 0, false);
        
        setPresenceLibelle(false);
        
        setOpacite(100);
        
        setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2960685);
        
        setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1, null), 0, 0, 0, 0);
        
        setParamAnimationChamp(42, 1, 200);
        
        activerEcoute();
        
        terminerInitialisation();
      }
      
      public void activerEcoute() {}
    }
    
    /**
     * Order matters here. Each sub-object is initialised before it is added, the attribute is
     * registered before the image control, and creerAttributAuto runs only after both exist.
     */
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
      
      this.mWD_ATT_img.initialiserObjet();
      
      ajouterAttributZR(this.mWD_ATT_img);
      
      this.mWD_IMG_img.initialiserObjet();
      
      ajouterChamp("IMG_img", this.mWD_IMG_img);
      
      creerAttributAuto();
    }
    
    /**
     * Configures the looper itself, then builds its sub-objects with initialiserSousObjets before
     * terminerInitialisation closes the setup.
     */
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      setFenetre(GWDFWIN_mostrarFoto.this.getWDFenetreThis());
      
      setRectCompPrincipal(1, 1, 306, 399);
      
      setQuid(2455904644419851515L);
      
      setChecksum("1056304026");
      
      setNom("LOOP_imatges");
      
      setType(30);
      
      setBulle("");
      
      setLibelle("");
      
      setMenuContextuelSysteme();
      
      setNote("", "");
      
      setCurseurSouris(0);
      
      setNavigable(true);
      
      setEtatInitial(1);
      
      setPositionInitiale(6, 48);
      
      setTailleInitiale(308, 401);
      
      setValeurInitiale("");
      
      setPlan(0);
      
      // Fills the looper from the global array registered as "garrImgs". The name differs only in
      // case from the registration.
      setSourceRemplissage(":garrimgs", "");
      
      setTailleMin(0, 0);
      
      setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      
      setVisibleInitial(true);
      
      setAltitude(4);
      
      setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
      
      setNumTab(2);
      
      setModeAscenseur(1, 1);
      
      setModeSelection(99);
      
      setSaisieEnCascade(false);
      
      setLettreAppel(65535);
      
      setEnregistrementSortieLigne(true);
      
      setPersistant(false);
      
      setParamAffichage(0, 5, 1, 305, 400);
      
      setBtnEnrouleDeroule(true);
      
      setScrollRapide(false, null);
      
      setDeplacementParDnd(0);
      
      setSwipe(0, "", false, false, "", false, false);
      
      setRecyclageChamp(true);
      
      setTauxParallaxe(0, 0, false);
      
      setPresenceLibelle(false);
      
      setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2960685);
      
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 6306828, 0, -1, 2.0D, 2.0D, 1, 1, null), 0, 0, 0, 0);
      
      setStyleSeparateurVerticaux(true, 6306828);
      
      setStyleSeparateurHorizontaux(3, 6306828);
      
      setDessinerLigneVide(false);
      
      setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("Y:\\Fitxades_5estrelles\\Templates\\WM\\180 AquaBlue\\AquaBlue_Select.png?E5_3NP_4_4_4_4", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 4, 4, 4, 4 }, 16507325, 1, 5, null));
      
      setCouleurCellule(15395562, 16645629, 6634764, 16507325, 15395562);
      
      setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 4, 4, 4, 4 }, -1, 0, 5, null));
      
      setImagePlusMoins("Y:\\Fitxades_5estrelles\\Templates\\WM\\180 AquaBlue\\AquaBlue_Break_Pict.png?E2_4O");
      
      setParamAnimationChamp(42, 1, 200);
      
      activerEcoute();
      
      initialiserSousObjets();
      
      terminerInitialisation();
    }
    
    public void activerEcoute() {}
    
    protected boolean isHorizontale()
    {
      return true;
    } }
  
  /**
   * Downloads one image for the record. It first asks the server script with
   * metode=generar_foto_ele and reads RESULTAT_OPE and ERROR from the XML reply, where "0" means
   * success. It then fetches ele_<cita>.jpg from the server root into gsRutaImg.
   * initExecProcLocale and finExecProcLocale are paired through the finally block, so the pair
   * also closes on the early return from the catch.
   */
  public void fWD_descarregarFoto() { initExecProcLocale("descarregarFoto");
    
    try
    {
      final WDObjet vWD_sMissatge = new WDChaineA();
      final WDObjet vWD_sResposta = new WDChaineA();
      final WDObjet vWD_sResultat = new WDChaineU();
      final WDObjet vWD_sErrorXml = new WDChaineU();
      final WDObjet vWD_sNomFitxer = new WDChaineU();
      final WDObjet vWD_sFitxerProva = new WDChaineU();
      final WDObjet vWD_bOk = new WDBooleen();
      
      final WDObjet vWD_bDescarregat = new WDBooleen();
      
      final WDObjet vWD_iIteracio = new WDEntier4();
      
      try
      {
        GWDCPCOL_GlobalProcedures.fWD_hg_propi(new WDBooleen(true), new WDChaineU("Descargando imagen"));
        
        vWD_bOk.setValeur(true);
        
        vWD_bOk.setValeur(GWDCPCOL_GlobalProcedures.fWD_httpRequestGet_global(GWDPFitxades_5estrelles.getInstance().vWD_gsAdreca.opPlus("/executarfitxarapp.asp?metode=generar_foto_ele&cita=").opPlus(this.vWD_gnSubclauCita)));
        // A failed HTTP call leaves bOk false and sResultat and sErrorXml empty. The failure
        // branch below then shows no message but still closes the window.
        if (vWD_bOk.getBoolean())
        {
          vWD_sResposta.setValeur(GWDCPCOL_GlobalProcedures.fWD_httpGetResult_global());
          
          vWD_sResultat.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sResposta.getString(), "RESULTAT_OPE"));
          vWD_sErrorXml.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sResposta.getString(), "ERROR"));
          vWD_bOk.setValeur(vWD_sResultat.opEgal("0", 0));
        }
        // The boolean switch1 compared against each condition acts like a switch statement, and
        // the first true case wins. A non-empty ERROR text takes priority over the numeric code. A
        // code other than -1, 1 or 2 closes the window silently.
        if (!vWD_bOk.getBoolean())
        {
          final WDObjet switch1 = new WDBooleen(true);
          if (switch1.opEgal(vWD_sErrorXml.opDiff(""), 0))
          {
            GWDCPCOL_GlobalProcedures.fWD_info_propi(vWD_sErrorXml, new WDBooleen(true));
          }
          else
          {
            if (switch1.opEgal(vWD_sResultat.opEgal("-1", 0), 0))
            {
              GWDCPCOL_GlobalProcedures.fWD_info_propi(new WDChaineU("Directorio de imágenes no configurado"), new WDBooleen(true));
            }
            else if (switch1.opEgal(vWD_sResultat.opEgal("1", 0), 0))
            {
              GWDCPCOL_GlobalProcedures.fWD_info_propi(new WDChaineU("No se ha podido recuperar la nota o no existe elemento asociado"), new WDBooleen(true));
            }
            else
            {
              if (switch1.opEgal(vWD_sResultat.opEgal("2", 0), 0))
              {
                GWDCPCOL_GlobalProcedures.fWD_info_propi(new WDChaineU("No existe ninguna imagen"), new WDBooleen(true));
              }
            }
          }
          // The flag is set before ferme() so the close handler lets this close through. bOk stays
          // false, so the download block below is skipped even though execution continues.
          this.vWD_gbTancarFoto.setValeur(true);
          GWDCPCOL_GlobalProcedures.fWD_hg_propi(new WDBooleen(false));
          WDAPIFenetre.ferme();
        }
        if (vWD_bOk.getBoolean())
        {
          vWD_sMissatge.setValeur("");
          
          // For example, gnSubclauCita 42 gives "ele_42.jpg", which is used both as the local name
          // under gsDirApp and as the path on the server.
          vWD_sNomFitxer.setValeur(new WDChaineU("ele_").opPlus(this.vWD_gnSubclauCita).opPlus(".jpg"));
          this.vWD_gsRutaImg.setValeur(GWDPFitxades_5estrelles.getInstance().vWD_gsDirApp.opPlus(vWD_sNomFitxer));
          
          vWD_sFitxerProva.setValeur(GWDPFitxades_5estrelles.getInstance().vWD_gsDirApp.opPlus("prova.txt"));
          
          // The destination must be set before HTTPRequete so that the response body is written to
          // gsRutaImg.
          WDAPIHttp.HTTPDestination(this.vWD_gsRutaImg.getString());
          vWD_bOk.setValeur(WDAPIHttp.HTTPRequete(GWDPFitxades_5estrelles.getInstance().vWD_gsAdreca.opPlus("/").opPlus(vWD_sNomFitxer).getString()));
          if (vWD_bOk.getBoolean())
          {
            vWD_bDescarregat.setValeur(false);
            
            vWD_iIteracio.setValeur(1);
            // Poll up to 100 times until the downloaded file is larger than 1000 bytes
            while ((!vWD_bDescarregat.getBoolean()) && (vWD_iIteracio.opInfEgal(100)))
            {
              // Each pass overwrites prova.txt with the current iteration number. Nothing in the
              // loop pauses between size checks, so the 100 passes only bound the loop by count.
              WDAPIFichier.fSauveTexte(vWD_sFitxerProva.getString(), 
                new WDChaineU("esperant que la descarrega del fitxer. Iteracio: ").opPlus(vWD_iIteracio));
              vWD_bDescarregat.setValeur(WDAPIFichier.fTaille(this.vWD_gsRutaImg.getString()).opSup(1000));
              vWD_iIteracio.opInc();
            }
            vWD_sResposta.setValeur(WDAPIHttp.HTTPDonneResultat());
          }
        }
        GWDCPCOL_GlobalProcedures.fWD_hg_propi(new WDBooleen(false));
      }
      catch (final WDErreurNonFatale|WDException e)
      {
        e.catch_GEN();
        return;
      }
      return;
    }
    finally {
      finExecProcLocale();
    }
  }
  
  /**
   * Downloads and extracts every image for the record. It requests metode=generar_foto_totes, then
   * reads RESULTAT_OPE, ERROR and FITXER, the zip name relative to the server root and to
   * gsDirApp. The zip is downloaded, validated, extracted into gsDirImgs and deleted, and the
   * extracted file list goes into garrImgs. init depends on garrImgs being filled here to decide
   * whether to close.
   */
  public void fWD_descarregarZip() {
    initExecProcLocale("descarregarZip");
    
    try {
      final WDObjet vWD_sMissatge = new WDChaineA();
      final WDObjet vWD_sResposta = new WDChaineA();
      final WDObjet vWD_sResultat = new WDChaineU();
      final WDObjet vWD_sErrorXml = new WDChaineU();
      final WDObjet vWD_sFitxer = new WDChaineU();
      final WDObjet vWD_sRutaZip = new WDChaineU();
      final WDObjet vWD_sFitxerProva = new WDChaineU();
      final WDObjet vWD_bOk = new WDBooleen();
      
      final WDObjet vWD_bDescarregat = new WDBooleen();
      
      final WDObjet vWD_iIteracio = new WDEntier4();
      
      try
      {
        GWDCPCOL_GlobalProcedures.fWD_hg_propi(new WDBooleen(true), new WDChaineU("Descargando imagen"));
        
        vWD_bOk.setValeur(GWDCPCOL_GlobalProcedures.fWD_httpRequestGet_global(GWDPFitxades_5estrelles.getInstance().vWD_gsAdreca.opPlus("/executarfitxarapp.asp?metode=generar_foto_totes&cita=").opPlus(this.vWD_gnSubclauCita)));
        if (vWD_bOk.getBoolean())
        {
          vWD_sResposta.setValeur(GWDCPCOL_GlobalProcedures.fWD_httpGetResult_global());
          
          vWD_sResultat.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sResposta.getString(), "RESULTAT_OPE"));
          vWD_sErrorXml.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sResposta.getString(), "ERROR"));
          vWD_sFitxer.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sResposta.getString(), "FITXER"));
          
          vWD_bOk.setValeur(vWD_sResultat.opEgal("0", 0));
        }
        // A success reply is downgraded to code "3" when FITXER is empty or would resolve outside
        // gsDirApp, for example "../x.zip" or an absolute path. That name is later used to build a
        // local path.
        if ((vWD_bOk.getBoolean()) && ((vWD_sFitxer.opEgal("", 0)) || (!isInsideFolder(GWDPFitxades_5estrelles.getInstance().vWD_gsDirApp.getString(), vWD_sFitxer.getString()))))
        {
          vWD_bOk.setValeur(false);
          vWD_sResultat.setValeur("3");
        }
        if (!vWD_bOk.getBoolean())
        {
          // Same first-match switch as in fWD_descarregarFoto, with one more case for code "3"
          // produced just above.
          final WDObjet switch1 = new WDBooleen(true);
          if (switch1.opEgal(vWD_sErrorXml.opDiff(""), 0))
          {
            GWDCPCOL_GlobalProcedures.fWD_info_propi(vWD_sErrorXml, new WDBooleen(true));
          }
          else
          {
            if (switch1.opEgal(vWD_sResultat.opEgal("-1", 0), 0))
            {
              GWDCPCOL_GlobalProcedures.fWD_info_propi(new WDChaineU("Directorio de imágenes no configurado"), new WDBooleen(true));
            }
            else if (switch1.opEgal(vWD_sResultat.opEgal("1", 0), 0))
            {
              GWDCPCOL_GlobalProcedures.fWD_info_propi(new WDChaineU("No se ha podido recuperar la nota o no existe elemento asociado"), new WDBooleen(true));
            }
            else
            {
              if (switch1.opEgal(vWD_sResultat.opEgal("2", 0), 0))
              {
                GWDCPCOL_GlobalProcedures.fWD_info_propi(new WDChaineU("No existe ninguna imagen"), new WDBooleen(true));
              }
              else
              {
                if (switch1.opEgal(vWD_sResultat.opEgal("3", 0), 0))
                {
                  GWDCPCOL_GlobalProcedures.fWD_info_propi(new WDChaineU("No s'ha pogut generar la carpeta de destí"), new WDBooleen(true));
                }
              }
            }
          }
          this.vWD_gbTancarFoto.setValeur(true);
          GWDCPCOL_GlobalProcedures.fWD_hg_propi(new WDBooleen(false));
          WDAPIFenetre.ferme();
        }
        if (vWD_bOk.getBoolean())
        {
          // Creates the extraction folder when it is missing, so zipExtraitTout has a target.
          if (!WDAPIFichier.fRep(this.vWD_gsDirImgs.getString(), 55).getBoolean())
          {
            WDAPIFichier.fRepCree(this.vWD_gsDirImgs.getString());
          }
          vWD_sRutaZip.setValeur(GWDPFitxades_5estrelles.getInstance().vWD_gsDirApp.opPlus(vWD_sFitxer));
          
          vWD_sFitxerProva.setValeur(GWDPFitxades_5estrelles.getInstance().vWD_gsDirApp.opPlus("prova.txt"));
          // Downloads to gsDirApp + FITXER, the same path stored in sRutaZip and later checked,
          // opened and deleted.
          WDAPIHttp.HTTPDestination(GWDPFitxades_5estrelles.getInstance().vWD_gsDirApp.opPlus(vWD_sFitxer).getString());
          vWD_bOk.setValeur(WDAPIHttp.HTTPRequete(GWDPFitxades_5estrelles.getInstance().vWD_gsAdreca.opPlus("/").opPlus(vWD_sFitxer).getString()));
          if (vWD_bOk.getBoolean())
          {
            vWD_bDescarregat.setValeur(false);
            
            vWD_iIteracio.setValeur(1);
            // Poll up to 100 times until the downloaded file is larger than 1000 bytes
            while ((!vWD_bDescarregat.getBoolean()) && (vWD_iIteracio.opInfEgal(100)))
            {
              WDAPIFichier.fSauveTexte(vWD_sFitxerProva.getString(), 
                new WDChaineU("esperant que la descarrega del fitxer. Iteracio: ").opPlus(vWD_iIteracio));
              vWD_bDescarregat.setValeur(WDAPIFichier.fTaille(vWD_sRutaZip.getString()).opSup(1000));
              vWD_iIteracio.opInc();
            }
            vWD_sResposta.setValeur(WDAPIHttp.HTTPDonneResultat());
          }
          if (vWD_bOk.getBoolean())
          {
            // Strips ".zip" to get the name used as the zip handle in zipOuvre, zipExtraitTout and
            // zipFerme. For example, "fotos_42.zip" gives "fotos_42". remplace removes every
            // occurrence, not only a suffix.
            vWD_sFitxer.setValeur(WDAPIChaine.remplace(vWD_sFitxer, new WDChaineU(".zip"), new WDChaineU("")));
            // Separate from the polling threshold of 1000. A file that reached 500 bytes after 100
            // polls leaves the loop with bDescarregat false but still passes this check and goes
            // on to validation.
            if (WDAPIFichier.fTaille(vWD_sRutaZip.getString()).opInf(100))
            {
              vWD_bOk.setValeur(false);
              vWD_sMissatge.setValeur("Fichero no descargado correctamente.");
            }
            else if (!zipEntriesInsideFolder(vWD_sRutaZip.getString(), this.vWD_gsDirImgs.getString()))
            {
              vWD_bOk.setValeur(false);
              vWD_sMissatge.setValeur(new WDChaineU("No se ha podido descomprimir el archivo."));
            }
            else
            {
              // A non-zero return from zipOuvre or zipExtraitTout is treated as failure.
              // erreurInfo is appended after a CRLF to describe it.
              if (WDAPIZip.zipOuvre(vWD_sFitxer, vWD_sRutaZip.getString(), 1).opDiff(0))
              {
                vWD_bOk.setValeur(false);
                vWD_sMissatge.setValeur(new WDChaineU("No se ha podido abrir el archivo: ").opPlus("\r\n").opPlus(WDAPIVM.erreurInfo()));
              }
              else if (WDAPIZip.zipExtraitTout(vWD_sFitxer, this.vWD_gsDirImgs).opDiff(0))
              {
                vWD_bOk.setValeur(false);
                vWD_sMissatge.setValeur(new WDChaineU("No se ha podido descomprimir el archivo.").opPlus("\r\n").opPlus(WDAPIVM.erreurInfo()));
              }
              // Reached after a failed open and after extraction alike, so the handle is closed on
              // both paths inside this branch.
              WDAPIZip.zipFerme(vWD_sFitxer);
            }
          }
          // Deletes the downloaded zip whether or not extraction worked, as long as the first
          // success check passed. Only the extracted folder remains.
          WDAPIFichier.fSupprime(vWD_sRutaZip.getString(), 8);
          if ((vWD_bOk.getBoolean()) && (WDAPIFichier.fRep(this.vWD_gsDirImgs.getString(), 55).getBoolean()))
          {
            // The file listing is split on CRLF into garrImgs. An empty folder leaves the array
            // with no elements, which makes init close the window.
            WDAPITableau.chaineVersTableau(
              WDAPIFichier.fListeFichier(this.vWD_gsDirImgs.getString(), new WDEntier4(4)), this.vWD_garrImgs, "\r\n");
          }
        }
        GWDCPCOL_GlobalProcedures.fWD_hg_propi(new WDBooleen(false));
      }
      catch (final WDErreurNonFatale|WDException e)
      {
        e.catch_GEN();
        return;
      }
      return;
    }
    finally {
      finExecProcLocale();
    }
  }
  
  /**
   * Returns true when base + name, made canonical, is base itself or lies below it. Absolute names
   * and any IOException give false. An empty base means the current directory. The name is joined
   * without a separator, so base must end with one. With base "/app/12/", "a/b.jpg" resolves under
   * "/app/12" and is accepted, while "../x" resolves to "/app/x", whose parents "/app" and "/"
   * never equal "/app/12".
   */
  private static boolean isInsideFolder(String base, String name) {
    try {
      if (new File(name).isAbsolute()) {
        return false;
      }
      File dir = new File(base.length() == 0 ? "." : base).getCanonicalFile();
      // Walks from the canonical target up through its parents. Canonical paths resolve "..", "."
      // and links on both sides, so the equality test compares real locations.
      for (File f = new File(base + name).getCanonicalFile(); f != null; f = f.getParentFile()) {
        if (f.equals(dir)) {
          return true;
        }
      }
      return false;
    }
    catch (IOException e) {
      return false;
    }
  }
  
  /**
   * True only when the zip opens and every entry name passes isInsideFolder against base. A zip
   * with no entries passes. Any IOException, including a file that is not a zip, gives false.
   */
  private static boolean zipEntriesInsideFolder(String zipPath, String base) {
    ZipFile zip = null;
    try {
      // ISO-8859-1 maps every byte to one character, so entry names decode without a charset error
      // whatever bytes they contain.
      zip = new ZipFile(new File(zipPath), Charset.forName("ISO-8859-1"));
      Enumeration<? extends ZipEntry> entries = zip.entries();
      while (entries.hasMoreElements()) {
        if (!isInsideFolder(base, entries.nextElement().getName())) {
          return false;
        }
      }
      return true;
    }
    catch (IOException e) {
      return false;
    }
    finally {
      // Closes the zip on every exit, including the early false return. A failure while closing is
      // ignored and does not change the result.
      if (zip != null) {
        try {
          zip.close();
        }
        catch (IOException e) {
        }
      }
    }
  }
  
  /**
   * Maps window parameters to globals: the first goes to gnSubclauCita and the second to
   * gsDescripcio, and a missing one is stored as null before traiterParametre handles it. Each
   * global is registered under a fixed name so that bindings such as "gsDescripcio" and "garrImgs"
   * can find it.
   */
  public void declarerGlobale(WDObjet[] pWDParam) {
    int n = 0;
    super.declarerGlobale(pWDParam, 2, 2);
    if (pWDParam != null) {
      n = pWDParam.length;
    } else {
      n = 0;
    }
    if (n > 0) {
      this.vWD_gnSubclauCita = pWDParam[0];
    } else {
      this.vWD_gnSubclauCita = null;
    }super.ajouterVariableGlobale("gnSubclauCita", this.vWD_gnSubclauCita);
    if (1 < n) {
      this.vWD_gsDescripcio = pWDParam[1];
    } else {
      this.vWD_gsDescripcio = null;
    }super.ajouterVariableGlobale("gsDescripcio", this.vWD_gsDescripcio);
    
    // The arguments 1 and 2 match each parameter's position in pWDParam.
    this.vWD_gnSubclauCita = WDParametre.traiterParametre(this.vWD_gnSubclauCita, 1, false, 8);
    this.vWD_gsDescripcio = WDParametre.traiterParametre(this.vWD_gsDescripcio, 2, false, 16);
    try
    {
      this.vWD_gbTancarFoto = new WDBooleen();
      // Starting false means closing is held back until the close button, a failed download or an
      // empty image list sets the flag.
      this.vWD_gbTancarFoto.setValeur(false);
      super.ajouterVariableGlobale("gbTancarFoto", this.vWD_gbTancarFoto);
      // Path and folder start empty. init fills gsDirImgs before any download runs.
      this.vWD_gsRutaImg = new WDChaineU();
      super.ajouterVariableGlobale("gsRutaImg", this.vWD_gsRutaImg);
      this.vWD_gsDirImgs = new WDChaineU();
      super.ajouterVariableGlobale("gsDirImgs", this.vWD_gsDirImgs);
      // Empty one-dimensional array. It is registered under "garrImgs" so the looper binding and
      // the fill source resolve to this object.
      this.vWD_garrImgs = new WDTableauSimple(1, new int[] { 0 }, 0, 16, 0);
      super.ajouterVariableGlobale("garrImgs", this.vWD_garrImgs);
    }
    catch (final WDErreurNonFatale|WDException e) {
      e.catch_GEN();
      return;
    }
  }
  
  /**
   * Runs the whole load sequence on window init. It sets the extraction folder, downloads and
   * extracts, closes when nothing was extracted, then sizes and refreshes the looper and fits the
   * window.
   */
  public void init() {
    super.init();
    try {
      // With gsDirApp "/app/" and gnSubclauCita 42, this gives "/app/42/". That path is both the
      // extraction target and the base for the zip-entry checks.
      this.vWD_gsDirImgs.setValeur(GWDPFitxades_5estrelles.getInstance().vWD_gsDirApp.opPlus(this.vWD_gnSubclauCita).opPlus("/"));
      fWD_descarregarZip();
      // The flag is set before ferme() so fermetureFenetre does not hold the close back.
      if (WDAPITableau.tableauOccurrence(this.vWD_garrImgs).opEgal(0, 0))
      {
        this.vWD_gbTancarFoto.setValeur(true);
        WDAPIFenetre.ferme();
      }
      // With the designed looper width of 308, the column becomes 300 and the image control is set
      // to the same 300. So each image fills one column.
      this.mWD_LOOP_imatges.setProp(EWDPropriete.PROP_LARGEURCOLONNE, this.mWD_LOOP_imatges.getProp(EWDPropriete.PROP_LARGEUR).opMoins(8));
      this.mWD_LOOP_imatges.mWD_IMG_img.setProp(EWDPropriete.PROP_LARGEUR, this.mWD_LOOP_imatges.getProp(EWDPropriete.PROP_LARGEURCOLONNE));
      // Redisplays the looper from the start so it reflects the garrImgs just filled.
      WDAPIZoneRepetee.zoneRepeteeAffiche(this.mWD_LOOP_imatges, new WDChaineU("Reset"));
      WDAPIFenetre.fichierVersEcran(GWDPFitxades_5estrelles.getInstance().mWD_WIN_mostrarFoto);
      WDAPIDivers.fenTailleUtile(GWDPFitxades_5estrelles.getInstance().mWD_WIN_mostrarFoto, WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LARGEUR).getInt(), WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_HAUTEUR).getInt());
    }
    catch (final WDErreurNonFatale|WDException e) {
      e.catch_GEN();
      return;
    }
  }
  
  /**
   * While gbTancarFoto is false, focus goes back to the close button and control returns to the
   * user. The extracted folder and its files are deleted when the folder exists, so each opening
   * starts from an empty per-record folder.
   */
  public void fermetureFenetre() {
    super.fermetureFenetre();
    try {
      if (!this.vWD_gbTancarFoto.getBoolean())
      {
        WDAPIDivers.donneFocusEtRetourUtilisateur(this.mWD_BTN_tancar);
      }
      if (WDAPIFichier.fRep(this.vWD_gsDirImgs.getString(), 55).getBoolean())
      {
        WDAPIFichier.fSupprime(this.vWD_gsDirImgs.opPlus(
          "*").getString(), 8);
        
        WDAPIFichier.fRepSupprime(this.vWD_gsDirImgs.getString());
      }
    }
    catch (final WDErreurNonFatale|WDException e) {
      e.catch_GEN();
      return;
    }
  }
  
  /**
   * Only constructs the controls. initialiserObjet configures them and adds them to the window.
   */
  protected void creerChamps() {
    this.mWD_BTN_tancar = new GWDBTN_tancar();
    this.mWD_BTN_back = new GWDBTN_back();
    this.mWD_STC_lloc = new GWDSTC_lloc();
    this.mWD_LOOP_imatges = new GWDLOOP_imatges();
  }
  
  /**
   * Configures the window, then initialises each control and adds it under its name. The names
   * given to ajouter are the same as those passed to setNom in each control.
   */
  public void initialiserObjet() {
    super.initialiserObjet();
    
    setQuid(2334438897193140033L);
    
    setChecksum("566574297");
    
    setNom("WIN_mostrarFoto");
    
    setType(1);
    
    setBulle("");
    
    setMenuContextuelSysteme();
    
    setCurseurSouris(0);
    
    setNote("", "");
    
    setCouleur(0);
    
    setCouleurFond(16777215);
    
    setPositionInitiale(0, 0);
    
    setTailleInitiale(320, 508);
    
    setTitre("mostrarFoto");
    
    setTailleMin(-1, -1);
    
    setTailleMax(20000, 20000);
    
    setVisibleInitial(true);
    
    setPositionFenetre(1);
    
    setPersistant(true);
    
    setGFI(true);
    
    setAnimationFenetre(0);
    
    setImageFond("", 1, 0, 1);
    
    setCouleurTexteAutomatique(-201326592);
    
    setCouleurBarreSysteme(-16777215);
    
    setCopieEcranAutorisee(true);
    
    activerEcoute();
    
    this.mWD_BTN_tancar.initialiserObjet();
    
    super.ajouter("BTN_tancar", this.mWD_BTN_tancar);
    
    this.mWD_BTN_back.initialiserObjet();
    
    super.ajouter("BTN_back", this.mWD_BTN_back);
    
    this.mWD_STC_lloc.initialiserObjet();
    
    super.ajouter("STC_lloc", this.mWD_STC_lloc);
    
    this.mWD_LOOP_imatges.initialiserObjet();
    
    super.ajouter("LOOP_imatges", this.mWD_LOOP_imatges);
    
    super.terminerInitialisation();
  }
  
  /**
   * Both the project and the element set resolve to the single project instance.
   */
  public WDProjet getProjet() {
    return GWDPFitxades_5estrelles.getInstance();
  }
  
  public IWDEnsembleElement getEnsemble() {
    return GWDPFitxades_5estrelles.getInstance();
  }
  
  public void activerEcoute() {}
  
  /**
   * Fixed display options for this window, each returned as a constant.
   */
  public int getModeActionBar() {
    return 0;
  }
  
  public int getModeContexteHF() {
    return 1;
  }
  
  public int getModeBarreSysteme() {
    return 1;
  }
  
  public boolean isGabaritSombre() {
    return false;
  }
  
  public boolean isMasquageAutomatiqueActionBar() {
    return false;
  }
  
  public boolean isIgnoreModeNuit() {
    return false;
  }
  
  public boolean isUniteAffichageLogique() {
    return false;
  }
  
  public String getNomGabarit() {
    return "180 AQUABLUE#WM";
  }
  
  public boolean isMaximisee() {
    return true;
  }
  
  public boolean isAvecBarreDeTitre() {
    return false;
  }
  
  public boolean isAvecAscenseurAuto() {
    return true;
  }
  
  /**
   * Activity wrapper that always resolves to the window instance held by the project, not to a new
   * window.
   */
  public static class WDActiviteFenetre
    extends WDActivite
  {
    protected WDFenetre getFenetre()
    {
      return GWDPFitxades_5estrelles.getInstance().mWD_WIN_mostrarFoto;
    }
  }
}
