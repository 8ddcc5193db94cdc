/*
 * Defines the project-level object of a WLangage Android application on the fr.pcsoft runtime,
 * built on WDProjet. Constructing it records the single instance and registers twelve windows, a
 * global procedure collection and two queries with the runtime. trtInitProjet then creates and
 * registers every project global under its WLangage name, and trtTerminaisonProjet flags shutdown
 * through gbSortir. The remaining overrides give the runtime fixed answers: screen metrics,
 * resource mappings, project names and switches, and the eight confirmation messages that dialogue
 * or input calls look up by numeric id.
 */
package com.mycompany.fitxades_5estrelles.wdgen;

/**
 * Extends WDProjet, so the runtime drives this class: it calls the constructor, trtInitProjet,
 * initCollections, trtTerminaisonProjet and terminaisonCollections, and asks the other overrides
 * for data.
 */
public class GWDPFitxades_5estrelles extends fr.pcsoft.wdjava.core.application.WDProjet {
	
	/**
	 * Holds the last project object constructed. The constructor sets it, and nothing else in this
	 * class writes it.
	 */
	private static com.mycompany.fitxades_5estrelles.wdgen.GWDPFitxades_5estrelles ms_instance = null;
	
	/**
	 * Returns null until the constructor has run. After that it returns the object the constructor
	 * stored, so static callers can reach the window fields and getters.
	 */
	public static com.mycompany.fitxades_5estrelles.wdgen.GWDPFitxades_5estrelles getInstance() {
		return ms_instance;
	}
	
	/**
	 * All static globals below start out pointing at the same shared WDVarNonAllouee.ref object.
	 * Each gets its own typed value only when trtInitProjet reaches it, so code that reads a
	 * global before that, or after an exception cuts initialization short, gets that shared object
	 * instead.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gbSortir = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gbEnviant_Fotos = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsEmpleat = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsEmpleat_Actual = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gstTascaActual = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_garrMaterials = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gbUsuariValid = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gbExit_Enviament_Fotos = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gbInicialitzat = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gbControlPres = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gbTornIni = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gbGestMagatzem = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsMagatzem_Actual = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_garrMagatzems = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsId = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsDirApp = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsFitxerConf = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsRutaID = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsUsuariApk = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsAdreca = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsAdreca_Ext = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsAdreca_Int = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsNom_Wifi_Interna = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsNom_Wifi_Interna1 = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsNom_Wifi_Interna2 = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsNom_Wifi_Interna3 = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsNom_Wifi_Interna4 = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsNom_Wifi_Interna5 = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gxDistFitxar = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gbMostrant_HG = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gnTipus_Internet = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gnTipus_Internet_Mobil = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gbInternet_OK = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsWIFI_Nom = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gbConnectat_WIFI = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsTitol_Xarxa = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsResPeticio = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gbComunicant = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gnSegonsGPS = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gbIniciat_GPS = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gdtDarrer_GPS = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gbThread = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gnSegons_Timeout = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	
	
	/**
	 * These window objects are created by instance field initializers. Java runs those right after
	 * super() and before the constructor body, so every field is non-null by the time
	 * ajouterFenetre receives it.
	 */
	public GWDFWIN_Id mWD_WIN_Id = new com.mycompany.fitxades_5estrelles.wdgen.GWDFWIN_Id();
	public GWDFWIN_Principal mWD_WIN_Principal = new com.mycompany.fitxades_5estrelles.wdgen.GWDFWIN_Principal();
	public GWDFWIN_Tasca mWD_WIN_Tasca = new com.mycompany.fitxades_5estrelles.wdgen.GWDFWIN_Tasca();
	public GWDFWIN_Informacio mWD_WIN_Informacio = new com.mycompany.fitxades_5estrelles.wdgen.GWDFWIN_Informacio();
	public GWDFWIN_Materials mWD_WIN_Materials = new com.mycompany.fitxades_5estrelles.wdgen.GWDFWIN_Materials();
	public GWDFWIN_Fotos mWD_WIN_Fotos = new com.mycompany.fitxades_5estrelles.wdgen.GWDFWIN_Fotos();
	public GWDFWIN_Barra mWD_WIN_Barra = new com.mycompany.fitxades_5estrelles.wdgen.GWDFWIN_Barra();
	public GWDFWIN_Ajustos mWD_WIN_Ajustos = new com.mycompany.fitxades_5estrelles.wdgen.GWDFWIN_Ajustos();
	public GWDFWIN_politiques_ubicacio mWD_WIN_politiques_ubicacio = new com.mycompany.fitxades_5estrelles.wdgen.GWDFWIN_politiques_ubicacio();
	public GWDFWIN_mostrarFoto mWD_WIN_mostrarFoto = new com.mycompany.fitxades_5estrelles.wdgen.GWDFWIN_mostrarFoto();
	public GWDFWIN_BuscarCodi mWD_WIN_BuscarCodi = new com.mycompany.fitxades_5estrelles.wdgen.GWDFWIN_BuscarCodi();
	public GWDFWIN_PDF mWD_WIN_PDF = new com.mycompany.fitxades_5estrelles.wdgen.GWDFWIN_PDF();

	/**
	 * Each window getter calls checkOuverture on its window before returning the same field
	 * instance, so access through a getter always passes that check first. Reading the public
	 * field directly skips the check.
	 */
	public GWDFWIN_Id getWIN_Id() {
		mWD_WIN_Id.checkOuverture();
		return mWD_WIN_Id ;
	}
	public GWDFWIN_Principal getWIN_Principal() {
		mWD_WIN_Principal.checkOuverture();
		return mWD_WIN_Principal ;
	}
	public GWDFWIN_Tasca getWIN_Tasca() {
		mWD_WIN_Tasca.checkOuverture();
		return mWD_WIN_Tasca ;
	}
	public GWDFWIN_Informacio getWIN_Informacio() {
		mWD_WIN_Informacio.checkOuverture();
		return mWD_WIN_Informacio ;
	}
	public GWDFWIN_Materials getWIN_Materials() {
		mWD_WIN_Materials.checkOuverture();
		return mWD_WIN_Materials ;
	}
	public GWDFWIN_Fotos getWIN_Fotos() {
		mWD_WIN_Fotos.checkOuverture();
		return mWD_WIN_Fotos ;
	}
	public GWDFWIN_Barra getWIN_Barra() {
		mWD_WIN_Barra.checkOuverture();
		return mWD_WIN_Barra ;
	}
	public GWDFWIN_Ajustos getWIN_Ajustos() {
		mWD_WIN_Ajustos.checkOuverture();
		return mWD_WIN_Ajustos ;
	}
	public GWDFWIN_politiques_ubicacio getWIN_politiques_ubicacio() {
		mWD_WIN_politiques_ubicacio.checkOuverture();
		return mWD_WIN_politiques_ubicacio ;
	}
	public GWDFWIN_mostrarFoto getWIN_mostrarFoto() {
		mWD_WIN_mostrarFoto.checkOuverture();
		return mWD_WIN_mostrarFoto ;
	}
	public GWDFWIN_BuscarCodi getWIN_BuscarCodi() {
		mWD_WIN_BuscarCodi.checkOuverture();
		return mWD_WIN_BuscarCodi ;
	}
	public GWDFWIN_PDF getWIN_PDF() {
		mWD_WIN_PDF.checkOuverture();
		return mWD_WIN_PDF ;
	}
	/**
	 * The order of steps here matters. ms_instance is set right after super(), so getInstance
	 * works for code that runs during the rest of construction. Procedures, palette, windows and
	 * queries are then registered one after another.
	 */
	public GWDPFitxades_5estrelles() {
		super();
		ms_instance = this;
		// The language arrays and arguments are handed to the runtime unchanged. Their meaning
		// belongs to setLangueProjet.
		setLangueProjet(new int[]{8}, new int[]{0}, 8, false);
		// Registers the shared GWDCPCOL_GlobalProcedures instance. Its init and term calls come
		// separately, through initCollections and terminaisonCollections.
		ajouterCollectionProcedures(com.mycompany.fitxades_5estrelles.wdgen.GWDCPCOL_GlobalProcedures.getInstance());
		// The palette values are passed through as fixed integers. The runtime decides how they
		// are used.
		setPaletteCouleurGabarit(new int[]{3754721,2531578,7191649,8759296,13806676,13206059,11099384,12084626,12012126,6639172,10855829});
		// Each window is registered under a string name. Runtime lookups by name must use exactly
		// these spellings, which match the suffix of each field name.
		ajouterFenetre("WIN_Id", mWD_WIN_Id);
		ajouterFenetre("WIN_Principal", mWD_WIN_Principal);
		ajouterFenetre("WIN_Tasca", mWD_WIN_Tasca);
		ajouterFenetre("WIN_Informacio", mWD_WIN_Informacio);
		ajouterFenetre("WIN_Materials", mWD_WIN_Materials);
		ajouterFenetre("WIN_Fotos", mWD_WIN_Fotos);
		ajouterFenetre("WIN_Barra", mWD_WIN_Barra);
		ajouterFenetre("WIN_Ajustos", mWD_WIN_Ajustos);
		ajouterFenetre("WIN_politiques_ubicacio", mWD_WIN_politiques_ubicacio);
		ajouterFenetre("WIN_mostrarFoto", mWD_WIN_mostrarFoto);
		ajouterFenetre("WIN_BuscarCodi", mWD_WIN_BuscarCodi);
		ajouterFenetre("WIN_PDF", mWD_WIN_PDF);
		// Each query class is added as a new instance. Unlike the windows, the project keeps no
		// field for them.
		ajouterRequeteWDR(new com.mycompany.fitxades_5estrelles.wdgen.GWDRQRY_Esborrar_Associacio());
		ajouterRequeteWDR(new com.mycompany.fitxades_5estrelles.wdgen.GWDRQRY_Fotografies_totes());
	}
	
	/**
	 * Gives the runtime launcher the class object of this project. The launcher can then create
	 * the project without a direct reference to it.
	 */
	public static class WDLanceur extends fr.pcsoft.wdjava.core.application.WDAbstractLanceur 
	{
		public Class<? extends fr.pcsoft.wdjava.core.application.WDProjet> getClasseProjet()
		{
			return com.mycompany.fitxades_5estrelles.wdgen.GWDPFitxades_5estrelles.class;
		}
	}
	
	/**
	 * Every global is built in three steps: create a typed value, optionally set its starting
	 * value, then register it with ajouterVariableGlobale under its WLangage name. The Java field
	 * and the registered name point to the same object, so a change through one is seen through
	 * the other.
	 */
	@Override
	public void trtInitProjet()
	{
		try
		{
			// gbSortir starts as false. trtTerminaisonProjet flips it to true when the project
			// ends.
			vWD_gbSortir = new fr.pcsoft.wdjava.core.types.WDBooleen();
			vWD_gbSortir.setValeur(false);
			super.ajouterVariableGlobale("gbSortir", vWD_gbSortir);
			vWD_gbEnviant_Fotos = new fr.pcsoft.wdjava.core.types.WDBooleen();
			vWD_gbEnviant_Fotos.setValeur(false);
			super.ajouterVariableGlobale("gbEnviant_Fotos", vWD_gbEnviant_Fotos);
			// gsEmpleat gets no setValeur call, unlike gsEmpleat_Actual below. It keeps whatever
			// value the WDChaineU constructor gives.
			vWD_gsEmpleat = new fr.pcsoft.wdjava.core.types.WDChaineU();
			super.ajouterVariableGlobale("gsEmpleat", vWD_gsEmpleat);
			vWD_gsEmpleat_Actual = new fr.pcsoft.wdjava.core.types.WDChaineU();
			vWD_gsEmpleat_Actual.setValeur("");
			super.ajouterVariableGlobale("gsEmpleat_Actual", vWD_gsEmpleat_Actual);
			// The current task is one structure instance of GWDCSTTasca, created once here and
			// shared by every window through this static field.
			vWD_gstTascaActual = new com.mycompany.fitxades_5estrelles.wdgen.GWDCSTTasca();
			super.ajouterVariableGlobale("gstTascaActual", vWD_gstTascaActual);
			// garrMaterials is a one-dimensional array with an initial size of 0. Whenever the
			// array needs a new element, the anonymous allocator creates a fresh GWDCSTMaterial,
			// and getClasseWD reports that element type.
			vWD_garrMaterials = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1, new int[]{0}, 0, new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
									@Override
									public final fr.pcsoft.wdjava.core.WDObjet creerInstance() {
										return new com.mycompany.fitxades_5estrelles.wdgen.GWDCSTMaterial();
									}
									@Override
									public final Class getClasseWD() {
										return com.mycompany.fitxades_5estrelles.wdgen.GWDCSTMaterial.class;
									}
									@Override
									public final int getTypeWL() {
										return 36 ;
									}
									@Override
									public final boolean isDynamique() {
										// isDynamique returns false, and the fixed type code comes
										// from getTypeWL. Both describe the element kind to the
										// array and are passed through unchanged.
										return false;
									}
								 }, 0);
			super.ajouterVariableGlobale("garrMaterials", vWD_garrMaterials);
			// gbUsuariValid has no starting value set here. It keeps whatever the WDBooleen
			// constructor gives.
			vWD_gbUsuariValid = new fr.pcsoft.wdjava.core.types.WDBooleen();
			super.ajouterVariableGlobale("gbUsuariValid", vWD_gbUsuariValid);
			vWD_gbExit_Enviament_Fotos = new fr.pcsoft.wdjava.core.types.WDBooleen();
			vWD_gbExit_Enviament_Fotos.setValeur(false);
			super.ajouterVariableGlobale("gbExit_Enviament_Fotos", vWD_gbExit_Enviament_Fotos);
			vWD_gbInicialitzat = new fr.pcsoft.wdjava.core.types.WDBooleen();
			vWD_gbInicialitzat.setValeur(false);
			super.ajouterVariableGlobale("gbInicialitzat", vWD_gbInicialitzat);
			vWD_gbControlPres = new fr.pcsoft.wdjava.core.types.WDBooleen();
			// gbControlPres is the only boolean global that starts as true.
			vWD_gbControlPres.setValeur(true);
			super.ajouterVariableGlobale("gbControlPres", vWD_gbControlPres);
			vWD_gbTornIni = new fr.pcsoft.wdjava.core.types.WDBooleen();
			vWD_gbTornIni.setValeur(false);
			super.ajouterVariableGlobale("gbTornIni", vWD_gbTornIni);
			vWD_gbGestMagatzem = new fr.pcsoft.wdjava.core.types.WDBooleen();
			vWD_gbGestMagatzem.setValeur(false);
			super.ajouterVariableGlobale("gbGestMagatzem", vWD_gbGestMagatzem);
			vWD_gsMagatzem_Actual = new fr.pcsoft.wdjava.core.types.WDChaineU();
			super.ajouterVariableGlobale("gsMagatzem_Actual", vWD_gsMagatzem_Actual);
			// garrMagatzems is built the same way as garrMaterials, empty at first, but its
			// allocator creates GWDCSTBase elements.
			vWD_garrMagatzems = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1, new int[]{0}, 0, new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
									@Override
									public final fr.pcsoft.wdjava.core.WDObjet creerInstance() {
										return new com.mycompany.fitxades_5estrelles.wdgen.GWDCSTBase();
									}
									@Override
									public final Class getClasseWD() {
										return com.mycompany.fitxades_5estrelles.wdgen.GWDCSTBase.class;
									}
									@Override
									public final int getTypeWL() {
										return 36 ;
									}
									@Override
									public final boolean isDynamique() {
										return false;
									}
								 }, 0);
			super.ajouterVariableGlobale("garrMagatzems", vWD_garrMagatzems);
			vWD_gsId = new fr.pcsoft.wdjava.core.types.WDChaineU();
			vWD_gsId.setValeur("");
			super.ajouterVariableGlobale("gsId", vWD_gsId);
			vWD_gsDirApp = new fr.pcsoft.wdjava.core.types.WDChaineU();
			vWD_gsDirApp.setValeur("");
			super.ajouterVariableGlobale("gsDirApp", vWD_gsDirApp);
			vWD_gsFitxerConf = new fr.pcsoft.wdjava.core.types.WDChaineU();
			vWD_gsFitxerConf.setValeur("");
			super.ajouterVariableGlobale("gsFitxerConf", vWD_gsFitxerConf);
			vWD_gsRutaID = new fr.pcsoft.wdjava.core.types.WDChaineU();
			vWD_gsRutaID.setValeur("");
			super.ajouterVariableGlobale("gsRutaID", vWD_gsRutaID);
			vWD_gsUsuariApk = new fr.pcsoft.wdjava.core.types.WDChaineU();
			vWD_gsUsuariApk.setValeur("");
			super.ajouterVariableGlobale("gsUsuariApk", vWD_gsUsuariApk);
			vWD_gsAdreca = new fr.pcsoft.wdjava.core.types.WDChaineU();
			vWD_gsAdreca.setValeur("");
			// The registered names of the three address globals contain "ç" (gsAdreça,
			// gsAdreça_Ext, gsAdreça_Int), while the Java fields use "c". Name-based lookups must
			// use the "ç" form.
			super.ajouterVariableGlobale("gsAdreça", vWD_gsAdreca);
			vWD_gsAdreca_Ext = new fr.pcsoft.wdjava.core.types.WDChaineU();
			vWD_gsAdreca_Ext.setValeur("");
			super.ajouterVariableGlobale("gsAdreça_Ext", vWD_gsAdreca_Ext);
			vWD_gsAdreca_Int = new fr.pcsoft.wdjava.core.types.WDChaineU();
			vWD_gsAdreca_Int.setValeur("");
			super.ajouterVariableGlobale("gsAdreça_Int", vWD_gsAdreca_Int);
			// The six internal Wi-Fi name globals (gsNom_Wifi_Interna and gsNom_Wifi_Interna1 to
			// gsNom_Wifi_Interna5) all start as empty strings and are filled elsewhere.
			vWD_gsNom_Wifi_Interna = new fr.pcsoft.wdjava.core.types.WDChaineU();
			vWD_gsNom_Wifi_Interna.setValeur("");
			super.ajouterVariableGlobale("gsNom_Wifi_Interna", vWD_gsNom_Wifi_Interna);
			vWD_gsNom_Wifi_Interna1 = new fr.pcsoft.wdjava.core.types.WDChaineU();
			vWD_gsNom_Wifi_Interna1.setValeur("");
			super.ajouterVariableGlobale("gsNom_Wifi_Interna1", vWD_gsNom_Wifi_Interna1);
			vWD_gsNom_Wifi_Interna2 = new fr.pcsoft.wdjava.core.types.WDChaineU();
			vWD_gsNom_Wifi_Interna2.setValeur("");
			super.ajouterVariableGlobale("gsNom_Wifi_Interna2", vWD_gsNom_Wifi_Interna2);
			vWD_gsNom_Wifi_Interna3 = new fr.pcsoft.wdjava.core.types.WDChaineU();
			vWD_gsNom_Wifi_Interna3.setValeur("");
			super.ajouterVariableGlobale("gsNom_Wifi_Interna3", vWD_gsNom_Wifi_Interna3);
			vWD_gsNom_Wifi_Interna4 = new fr.pcsoft.wdjava.core.types.WDChaineU();
			vWD_gsNom_Wifi_Interna4.setValeur("");
			super.ajouterVariableGlobale("gsNom_Wifi_Interna4", vWD_gsNom_Wifi_Interna4);
			vWD_gsNom_Wifi_Interna5 = new fr.pcsoft.wdjava.core.types.WDChaineU();
			vWD_gsNom_Wifi_Interna5.setValeur("");
			super.ajouterVariableGlobale("gsNom_Wifi_Interna5", vWD_gsNom_Wifi_Interna5);
			// gxDistFitxar is a WDNumerique built with the arguments 32 and 6 and no starting
			// value. It is registered as gxDistFitxar.
			vWD_gxDistFitxar = new fr.pcsoft.wdjava.core.types.WDNumerique(32, 6);
			super.ajouterVariableGlobale("gxDistFitxar", vWD_gxDistFitxar);
			vWD_gbMostrant_HG = new fr.pcsoft.wdjava.core.types.WDBooleen();
			super.ajouterVariableGlobale("gbMostrant_HG", vWD_gbMostrant_HG);
			vWD_gnTipus_Internet = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// gnTipus_Internet starts at 3 and gnTipus_Internet_Mobil at 0. Both are four-byte
			// integers.
			vWD_gnTipus_Internet.setValeur(3);
			super.ajouterVariableGlobale("gnTipus_Internet", vWD_gnTipus_Internet);
			vWD_gnTipus_Internet_Mobil = new fr.pcsoft.wdjava.core.types.WDEntier4();
			vWD_gnTipus_Internet_Mobil.setValeur(0);
			super.ajouterVariableGlobale("gnTipus_Internet_Mobil", vWD_gnTipus_Internet_Mobil);
			vWD_gbInternet_OK = new fr.pcsoft.wdjava.core.types.WDBooleen();
			// gbInternet_OK takes one snapshot of internetConnecte() at project start. It does not
			// follow later connectivity changes unless other code sets it again.
			vWD_gbInternet_OK.setValeur(fr.pcsoft.wdjava.api.WDAPINet.internetConnecte());
			super.ajouterVariableGlobale("gbInternet_OK", vWD_gbInternet_OK);
			vWD_gsWIFI_Nom = new fr.pcsoft.wdjava.core.types.WDChaineU();
			vWD_gsWIFI_Nom.setValeur("");
			super.ajouterVariableGlobale("gsWIFI_Nom", vWD_gsWIFI_Nom);
			vWD_gbConnectat_WIFI = new fr.pcsoft.wdjava.core.types.WDBooleen();
			vWD_gbConnectat_WIFI.setValeur(false);
			super.ajouterVariableGlobale("gbConnectat_WIFI", vWD_gbConnectat_WIFI);
			vWD_gsTitol_Xarxa = new fr.pcsoft.wdjava.core.types.WDChaineU();
			vWD_gsTitol_Xarxa.setValeur("");
			super.ajouterVariableGlobale("gsTitol_Xarxa", vWD_gsTitol_Xarxa);
			// gsResPeticio uses WDChaineA, while every other string global here uses WDChaineU.
			vWD_gsResPeticio = new fr.pcsoft.wdjava.core.types.WDChaineA();
			super.ajouterVariableGlobale("gsResPeticio", vWD_gsResPeticio);
			vWD_gbComunicant = new fr.pcsoft.wdjava.core.types.WDBooleen();
			vWD_gbComunicant.setValeur(false);
			super.ajouterVariableGlobale("gbComunicant", vWD_gbComunicant);
			// gnSegonsGPS has no starting value set, unlike the other GPS globals.
			vWD_gnSegonsGPS = new fr.pcsoft.wdjava.core.types.WDEntier4();
			super.ajouterVariableGlobale("gnSegonsGPS", vWD_gnSegonsGPS);
			vWD_gbIniciat_GPS = new fr.pcsoft.wdjava.core.types.WDBooleen();
			vWD_gbIniciat_GPS.setValeur(false);
			super.ajouterVariableGlobale("gbIniciat_GPS", vWD_gbIniciat_GPS);
			vWD_gdtDarrer_GPS = new fr.pcsoft.wdjava.core.types.WDDateHeure();
			// Adding heureSys() to dateSys() gives the current date and time. gdtDarrer_GPS
			// therefore starts at the moment of project start, not at an empty date.
			vWD_gdtDarrer_GPS.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
			super.ajouterVariableGlobale("gdtDarrer_GPS", vWD_gdtDarrer_GPS);
			vWD_gbThread = new fr.pcsoft.wdjava.core.types.WDBooleen();
			vWD_gbThread.setValeur(false);
			super.ajouterVariableGlobale("gbThread", vWD_gbThread);
			vWD_gnSegons_Timeout = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// gnSegons_Timeout starts at 20.
			vWD_gnSegons_Timeout.setValeur(20);
			super.ajouterVariableGlobale("gnSegons_Timeout", vWD_gnSegons_Timeout);
			// Multiplies the 20 by 1000 and passes 20000 to HTTPTimeout. The call uses the value
			// at this moment, so later assignments to gnSegons_Timeout are not passed to
			// HTTPTimeout by this method.
			fr.pcsoft.wdjava.api.WDAPIHttp.HTTPTimeout(vWD_gnSegons_Timeout.opMult(1000));
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException __WD_exc) {
			// Both runtime error types end up in catch_GEN. If one is thrown partway through, the
			// globals after that point are never created or registered and stay on
			// WDVarNonAllouee.ref.
			__WD_exc.catch_GEN();
		}
	}
	
	/**
	 * Runs when the project ends. Its only step sets the shutdown flag.
	 */
	@Override
	public void trtTerminaisonProjet()
	{
		try
		{
			// Sets gbSortir to true, so any code that polls it can tell that the project is
			// closing.
			vWD_gbSortir.setValeur(true);
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException __WD_exc) {
			__WD_exc.catch_GEN();
		}
	}
	
	
	/**
	 * Supplies the fixed screen metrics the runtime asks for. For example, LARGEUR_ECRAN returns
	 * 320 and HAUTEUR_ECRAN returns 533 at DPI_ECRAN 240, and each bar height comes back as
	 * listed.
	 */
	@Override
	public int getInfoPlateforme(fr.pcsoft.wdjava.core.application.EWDInfoPlateforme info)
	{
		switch(info) 
		{		
			case HAUTEUR_BARRE_SYSTEME:		return 25 	;
			case HAUTEUR_ACTION_BAR:		return 48 	;
			case HAUTEUR_BARRE_TITRE:		return 25 	;
			case HAUTEUR_ECRAN:		return 533 	;
			case LARGEUR_ECRAN:		return 320 	;
			case DPI_ECRAN:		return 240 	;
		}
		// Any EWDInfoPlateforme value not listed above, or a switch case that falls out, gives 0.
		return 0 ;
	}
	
	
	/**
	 * Links each design-time image file name, including its suffix after "?", to a compiled
	 * Android drawable resource id. The runtime can then resolve images by the name used in the
	 * project.
	 */
	@Override
	protected void declarerRessources()
	{
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\TEMPLATES\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_BTN_BRW.PNG?E5_3NP_8_8_8_8", com.mycompany.fitxades_5estrelles.R.drawable.activphone_5_btn_brw_45_np3_8_8_8_8_selector,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\IMATGES\\POL_UBICA.JPG", com.mycompany.fitxades_5estrelles.R.drawable.pol_ubica_44,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\TEMPLATES\\WM\\180 AQUABLUE\\AQUABLUE_SELECT.PNG?E5_3NP_4_4_4_4", com.mycompany.fitxades_5estrelles.R.drawable.aquablue_select_43_np3_4_4_4_4_selector,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\TEMPLATES\\WM\\180 AQUABLUE\\AQUABLUE_ROLLOVER.PNG", com.mycompany.fitxades_5estrelles.R.drawable.aquablue_rollover_42,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\TEMPLATES\\WM\\180 AQUABLUE\\AQUABLUE_BREAK.PNG", com.mycompany.fitxades_5estrelles.R.drawable.aquablue_break_41,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\FINESTRES\\TEMPLATES\\WM\\180 AQUABLUE\\AQUABLUE_TAB_TOP_BG.PNG?_3NP_8_8_8_8", com.mycompany.fitxades_5estrelles.R.drawable.aquablue_tab_top_bg_38_np3_8_8_8_8,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\FINESTRES\\FOTO_OBTENIR.PNG?E5", com.mycompany.fitxades_5estrelles.R.drawable.foto_obtenir_37_selector,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\FINESTRES\\FOTO_CAMERA.PNG?E5", com.mycompany.fitxades_5estrelles.R.drawable.foto_camera_36_selector,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\FINESTRES\\MAP.PNG?E5", com.mycompany.fitxades_5estrelles.R.drawable.map_35_selector,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\FINESTRES\\INFO.PNG?E5", com.mycompany.fitxades_5estrelles.R.drawable.info_34_selector,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\FINESTRES\\FLS01055_32_5.PNG?E5", com.mycompany.fitxades_5estrelles.R.drawable.fls01055_32_5_33_selector,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\FINESTRES\\TEMPLATES\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BREAK_PICT.PNG?E2_4O", com.mycompany.fitxades_5estrelles.R.drawable.material_design_blue_grey_break_pict_31_selector,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\FINESTRES\\TEMPLATES\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BREAK.PNG", com.mycompany.fitxades_5estrelles.R.drawable.material_design_blue_grey_break_30,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\FINESTRES\\TEMPLATES\\WM\\180 AQUABLUE\\AQUABLUE_TABSLIDE_TOP.PNG", com.mycompany.fitxades_5estrelles.R.drawable.aquablue_tabslide_top_29,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\FINESTRES\\TEMPLATES\\WM\\180 AQUABLUE\\AQUABLUE_COMBO.PNG?E5_3NP_32_6_42_6", com.mycompany.fitxades_5estrelles.R.drawable.aquablue_combo_28_np3_32_6_42_6_selector,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\FINESTRES\\DELETE.PNG?E5", com.mycompany.fitxades_5estrelles.R.drawable.delete_27_selector,"");
		// The two BARCODE.PNG entries differ only in their suffix, and both map to the same
		// drawable id. Either name resolves to one resource.
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\FINESTRES\\BARCODE.PNG?E5", com.mycompany.fitxades_5estrelles.R.drawable.barcode_26_selector,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\FINESTRES\\BARCODE.PNG?E2_4O", com.mycompany.fitxades_5estrelles.R.drawable.barcode_26_selector,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\TEMPLATES\\WM\\180 AQUABLUE\\AQUABLUE_CBOX.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", com.mycompany.fitxades_5estrelles.R.drawable.aquablue_cbox_24_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\FINESTRES\\VST01055B_32_1.PNG", com.mycompany.fitxades_5estrelles.R.drawable.vst01055b_32_1_23,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\FINESTRES\\TEMPLATES\\WM\\180 AQUABLUE\\AQUABLUE_EDT.PNG?E5_3NP_8_8_8_8", com.mycompany.fitxades_5estrelles.R.drawable.aquablue_edt_22_np3_8_8_8_8_selector,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\FINESTRES\\SXP13215_80_1.PNG", com.mycompany.fitxades_5estrelles.R.drawable.sxp13215_80_1_21,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\FINESTRES\\PHOTO.PNG", com.mycompany.fitxades_5estrelles.R.drawable.photo_20,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\FINESTRES\\KEY.PNG", com.mycompany.fitxades_5estrelles.R.drawable.key_19,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\FINESTRES\\VST01610_24_5.PNG?E5", com.mycompany.fitxades_5estrelles.R.drawable.vst01610_24_5_18_selector,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\FINESTRES\\TEMPLATES\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_SELECT.PNG", com.mycompany.fitxades_5estrelles.R.drawable.activphone_5_select_17,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\TEMPLATES\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_BREAK_PICT.PNG?E2_4O", com.mycompany.fitxades_5estrelles.R.drawable.activphone_5_break_pict_15_selector,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\TEMPLATES\\WM\\180 AQUABLUE\\AQUABLUE_CBOX_TABLE.PNG", com.mycompany.fitxades_5estrelles.R.drawable.aquablue_cbox_table_14,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\TEMPLATES\\WM\\180 AQUABLUE\\AQUABLUE_BREAK_PICT.PNG?E2_4O", com.mycompany.fitxades_5estrelles.R.drawable.aquablue_break_pict_13_selector,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\FINESTRES\\VST12440.PNG?E5", com.mycompany.fitxades_5estrelles.R.drawable.vst12440_12_selector,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\FINESTRES\\MATERIAL DESIGN BLUE GREY_EDT.PNG?E5_3NP_8_8_8_8", com.mycompany.fitxades_5estrelles.R.drawable.material_design_blue_grey_edt_11_np3_8_8_8_8_selector,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\IMAGE.PNG?E5", com.mycompany.fitxades_5estrelles.R.drawable.image_8_selector,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\FINESTRES\\SETTIN.PNG?E5", com.mycompany.fitxades_5estrelles.R.drawable.settin_7_selector,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\FINESTRES\\HOME.PNG?E5", com.mycompany.fitxades_5estrelles.R.drawable.home_6_selector,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\FINESTRES\\CLOSE.PNG?E5", com.mycompany.fitxades_5estrelles.R.drawable.close_5_selector,"");
		ajouterFichierAssocie("Y:\\FITXADES_5ESTRELLES\\CLOCK.PNG?E5", com.mycompany.fitxades_5estrelles.R.drawable.clock_4_selector,"");
	}
	
	/**
	 * Retourne le nom du fichier WDM résultat.
	 * 
	 */
	@Override
	public String getFichierWDM()
	{
		// Returns null for the WDM file name.
		return null;
	}
	
	/**
	 * Retourne le nom de la configuration.
	 * 
	 */
	@Override
	public String getNomConfiguration()
	{
		// These name getters return fixed literals. Changing them only changes what the runtime is
		// told.
		return "Android application";
	}
	
	/**
	 * Retourne le nom de l'analyse.
	 * 
	 */
	@Override
	public String getNomAnalyse()
	{
		return "fitxades_5estrelles";
	}
	
	/**
	 * Retourne le nom du projet.
	 * 
	 */
	@Override
	public String getNomProjet()
	{
		return "Fitxades_5estrelles";
	}
	
	/**
	 * Retourne le package racine du code généré.
	 * 
	 */
	@Override
	public String getPackageRacine()
	{
		return "com.mycompany.fitxades_5estrelles";
	}
	
	/**
	 * Retourne la version de l'application.
	 * 
	 */
	@Override
	public String getVersionApplication()
	{
		return "1.0.2.0";
	}
	
	/**
	 * Retourne le nom à donner au fichier APK
	 * 
	 */
	@Override
	public String getNomAPK()
	{
		// This literal is the name given to the APK file.
		return "Gestion limpieza";
	}
	
	/**
	 * Retourne l'ID de l'icone de l'application.
	 * 
	 */
	@Override
	public int getIdIconeApplication()
	{
		// The icon and the app name are given as Android resource ids from the generated R class,
		// not as strings.
		return com.mycompany.fitxades_5estrelles.R.drawable.i_c_o_n_e________2;
	}
	
	/**
	 * Retourne l'ID du nom de l'application.
	 * 
	 */
	@Override
	public int getIdNomApplication()
	{
		return com.mycompany.fitxades_5estrelles.R.string.app_name;
	}
	
	/**
	 * Retourne le mot de passe de l'analyse.
	 * 
	 */
	@Override
	public String getMotDePasseAnalyse()
	{
		// The analysis password is an empty literal.
		return "";
	}
	
	/**
	 * Retourne le nom de la société d'édition de l'application.
	 * 
	 */
	@Override
	public String getNomSociete()
	{
		return "Empresa Exemple";
	}
	
	/**
	 * Retourne l'adresse email configurée par défaut.
	 * 
	 */
	@Override
	public String getAdresseEmail()
	{
		return "";
	}
	
	/**
	 * Indique si les tableaux sont affectés par copie ou par référence.
	 * 
	 */
	@Override
	public boolean isAffectationTableauParCopie()
	{
		// Returns true, so array assignment copies the array. An assignment from garrMaterials or
		// garrMagatzems produces an independent array rather than a second reference.
		return true;
	}
	
	/**
	 * Indique si le thème Material Design est activé.
	 * 
	 */
	@Override
	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}
	
	/**
	 * Indique si l'assistance automatique HF est active.
	 * 
	 */
	@Override
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}
	
	/**
	 * Indique si le gestionnaire de fichiers est en mode multi-utilisateur.
	 * 
	 */
	@Override
	public boolean isModeGestionFichierMultiUtilisateur()
	{
		return true;
	}
	
	/**
	 * Indique si les unités d'affichage logiques sont utilisées.
	 * 
	 */
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	/**
	 * Indique si le projet est en mode ANSI.
	 * 
	 */
	@Override
	public boolean isModeAnsi()
	{
		return false;
	}
	
	/**
	 * Indique si le projet a la création automatique des fichiers de données.
	 * 
	 */
	@Override
	public boolean isCreationAutoFichierDonnees()
	{
		return true;
	}
	
	/**
	 * Indique si les erreurs de certificat HTTPS sont ignorées.
	 * 
	 */
	@Override
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		// Returns false, so HTTPS certificate errors are not ignored. This covers the HTTP calls
		// that use the timeout set in trtInitProjet.
		return false;
	}
	
	/**
	 * Affiche les dialogues du projet.
	 * 
	 */
	@Override
	public fr.pcsoft.wdjava.core.WDObjet afficherDialogue(int idMessage, fr.pcsoft.wdjava.core.WDCallback callBack, String... parametres)
	{
		// Turns a numeric message id into a fixed dialog. Each case passes the text, button labels
		// paired by position with return values 1 and 2, a question-icon raw resource id, the
		// callback and the caller's parameters to WDAPIDialogue.dialogue.
		switch(idMessage)
		{
			// Id 0 asks whether to download a newer version of the application. Its second button
			// is written "NO", while the other ids use "No".
			case 0 : {
				// With the values array {1, 2}, the "Sí" button is paired with 1 and the second
				// button with 2.
				return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("ATENCIÓN: Existe una nueva versión de la aplicación.\r\n¿Desea descargar la nueva versión?", new String[]{"Sí", "NO"}, new int[]{1, 2}, 0, 1, 1, "", 1, com.mycompany.fitxades_5estrelles.R.raw.question_2198965209165182688_8_3, callBack, parametres);
			 }
			// Id 1 warns that closing the app will close the shift and the task, and asks for
			// confirmation. Ids 2 to 7 ask, in order, about starting the shift, sending all job
			// photos, updating incidents, leaving and losing the materials list, sending comments,
			// and finishing the current task.
			case 1 : {
				return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("Al cerrar la aplicación se cerrará turno y tarea.\r\n¿Está seguro que desea continuar con el cierre?", new String[]{"Sí", "No"}, new int[]{1, 2}, 0, 1, 1, "", 1, com.mycompany.fitxades_5estrelles.R.raw.question_2071347484305507045_8_9, callBack, parametres);
			 }
			case 2 : {
				return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("¿Está seguro que desea iniciar el turno?", new String[]{"Sí", "No"}, new int[]{1, 2}, 0, 1, 1, "", 1, com.mycompany.fitxades_5estrelles.R.raw.question_2089966300898382930_8_10, callBack, parametres);
			 }
			case 3 : {
				return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("¿Desea enviar todas las fotografías asociadas a los trabajos?", new String[]{"Sí", "No"}, new int[]{1, 2}, 0, 1, 1, "", 1, com.mycompany.fitxades_5estrelles.R.raw.question_2081829974771156123_8_16, callBack, parametres);
			 }
			case 4 : {
				return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("¿Seguro que desea actualizar las incidencias?", new String[]{"Sí", "No"}, new int[]{1, 2}, 0, 1, 1, "", 1, com.mycompany.fitxades_5estrelles.R.raw.question_1303715959614576091_8_25, callBack, parametres);
			 }
			case 5 : {
				return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("\"ATENCIÓN! Si sale de la pantalla se perderán los datos introducidos en la lista de materiales. ¿Continuar?\"", new String[]{"Sí", "No"}, new int[]{1, 2}, 0, 1, 1, "", 1, com.mycompany.fitxades_5estrelles.R.raw.question_2079223719900204912_8_32, callBack, parametres);
			 }
			case 6 : {
				return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("¿Desea enviar los comentarios?", new String[]{"Sí", "No"}, new int[]{1, 2}, 0, 1, 1, "", 1, com.mycompany.fitxades_5estrelles.R.raw.question_2071764362432931703_8_39, callBack, parametres);
			 }
			case 7 : {
				return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("¿Desea finalizar la tarea actual?", new String[]{"Sí", "No"}, new int[]{1, 2}, 0, 1, 1, "", 1, com.mycompany.fitxades_5estrelles.R.raw.question_2071764551415862056_8_40, callBack, parametres);
			 }
			default : {
				// An id outside 0 to 7 is handed to the base class. No message defined here
				// catches it.
				return super.afficherDialogue(idMessage, callBack, parametres);
			 }
		}
	}
	
	/**
	 * Gestion de l'affichage des fenêtres WLangage de saisie.
	 * 
	 * @param idMessage Identifiant du message.
	 * @param defaut Valeur par défaut de la saisie.
	 * @param parametres Paramètres optionnels selon la valeur identificateur de la fenêtre.
	 * 
	 */
	@Override
	public fr.pcsoft.wdjava.core.WDObjet afficherSaisie(int idMessage, fr.pcsoft.wdjava.core.WDObjet defaut, String... parametres)
	{
		// Uses the same ids, texts, buttons and icons as afficherDialogue but calls
		// WDAPIDialogue.saisie with a default value instead of a callback. When a message is added
		// or changed, both switches need the same change so an id means the same prompt in both.
		switch(idMessage)
		{
			case 0 : {
				// The text and button pairs here must stay the same as case 0 of afficherDialogue.
				return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("ATENCIÓN: Existe una nueva versión de la aplicación.\r\n¿Desea descargar la nueva versión?", new String[]{"Sí", "NO"}, new int[]{1, 2}, 0, 1, 1, "", 1, com.mycompany.fitxades_5estrelles.R.raw.question_2198965209165182688_8_3, defaut, parametres);
			 }
			case 1 : {
				return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("Al cerrar la aplicación se cerrará turno y tarea.\r\n¿Está seguro que desea continuar con el cierre?", new String[]{"Sí", "No"}, new int[]{1, 2}, 0, 1, 1, "", 1, com.mycompany.fitxades_5estrelles.R.raw.question_2071347484305507045_8_9, defaut, parametres);
			 }
			case 2 : {
				return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("¿Está seguro que desea iniciar el turno?", new String[]{"Sí", "No"}, new int[]{1, 2}, 0, 1, 1, "", 1, com.mycompany.fitxades_5estrelles.R.raw.question_2089966300898382930_8_10, defaut, parametres);
			 }
			case 3 : {
				return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("¿Desea enviar todas las fotografías asociadas a los trabajos?", new String[]{"Sí", "No"}, new int[]{1, 2}, 0, 1, 1, "", 1, com.mycompany.fitxades_5estrelles.R.raw.question_2081829974771156123_8_16, defaut, parametres);
			 }
			case 4 : {
				return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("¿Seguro que desea actualizar las incidencias?", new String[]{"Sí", "No"}, new int[]{1, 2}, 0, 1, 1, "", 1, com.mycompany.fitxades_5estrelles.R.raw.question_1303715959614576091_8_25, defaut, parametres);
			 }
			case 5 : {
				return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("\"ATENCIÓN! Si sale de la pantalla se perderán los datos introducidos en la lista de materiales. ¿Continuar?\"", new String[]{"Sí", "No"}, new int[]{1, 2}, 0, 1, 1, "", 1, com.mycompany.fitxades_5estrelles.R.raw.question_2079223719900204912_8_32, defaut, parametres);
			 }
			case 6 : {
				return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("¿Desea enviar los comentarios?", new String[]{"Sí", "No"}, new int[]{1, 2}, 0, 1, 1, "", 1, com.mycompany.fitxades_5estrelles.R.raw.question_2071764362432931703_8_39, defaut, parametres);
			 }
			case 7 : {
				return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("¿Desea finalizar la tarea actual?", new String[]{"Sí", "No"}, new int[]{1, 2}, 0, 1, 1, "", 1, com.mycompany.fitxades_5estrelles.R.raw.question_2071764551415862056_8_40, defaut, parametres);
			 }
			default : {
				// Ids without a case here also fall through to the base implementation.
				return super.afficherSaisie(idMessage, defaut, parametres);
			 }
		}
	}
	
	@Override
	public void initCollections()
	{
		// Initializes the global procedure collection that the constructor registered.
		// terminaisonCollections below pairs with it.
		com.mycompany.fitxades_5estrelles.wdgen.GWDCPCOL_GlobalProcedures.init();
	}
	
	@Override
	public void terminaisonCollections()
	{
		// Ends the global procedure collection, the counterpart of the init call in
		// initCollections.
		com.mycompany.fitxades_5estrelles.wdgen.GWDCPCOL_GlobalProcedures.term();
	}
}
