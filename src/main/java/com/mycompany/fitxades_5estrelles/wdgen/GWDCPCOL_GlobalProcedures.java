package com.mycompany.fitxades_5estrelles.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIGeo;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIReseau;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIWiFi;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class GWDCPCOL_GlobalProcedures extends WDCollProcAndroid
{
    public WDProjet getProjet()
    {
        return GWDPFitxades_5estrelles.getInstance();
    }
    
    public IWDEnsembleElement getEnsemble()
    {
        return GWDPFitxades_5estrelles.getInstance();
    }
    
    public static final GWDCPCOL_GlobalProcedures getInstance()
    {
        return ms_instance;    
    }
    
    public static void init()
    {
        ms_instance.initDeclarationCollection();
        finDeclarationCollection();    
    }

    public static void term()
    {
        ms_instance.initTerminaisonCollection();
        finTerminaisonCollection();    
    }

    
    public static void fWD_carregarConfig_global()
    {
        ms_instance.initExecProcGlobale("carregarConfig_global");
        try
        {
            WDObjet vWD_versioTempCfg = new WDChaineA();
            WDObjet vWD_escritura = new WDBooleen();
            WDObjet vWD_lectura = new WDBooleen();
            try
            {
                vWD_escritura.setValeur(true);
                vWD_lectura.setValeur(false);

                // Carregar paràmetres obtinguts en la sessió anterior del fitxer de configuració
                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsDirApp.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()));
                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsFitxerConf.setValeur(GWDPFitxades_5estrelles.vWD_gsDirApp.opPlus("conflt.cfg"));
                // Fitxer per a registrar l'usuari
                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsRutaID.setValeur(GWDPFitxades_5estrelles.vWD_gsDirApp.opPlus("/confusu.cfg"));
                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsId.setValeur(WDAPINet.netAdresseMac());
                // Importar el conflt.cfg instal·lat; si no existeix, crear-lo
                if (!(WDAPIFichier.fFichierExiste(GWDPFitxades_5estrelles.vWD_gsFitxerConf.getString()).getBoolean()))
                {
                    if (!(WDAPIFichier.fSauveTexte(GWDPFitxades_5estrelles.vWD_gsFitxerConf.getString(), new WDChaineU("")).getBoolean()))
                    {
                        fWD_info_propi(((new WDChaineU("No se ha podido crear el archivo de configuración ").opPlus(GWDPFitxades_5estrelles.vWD_gsFitxerConf)).opPlus("\r\n")).opPlus(WDAPIVM.erreurInfo()), new WDBooleen(true));
                        return ;
                    }
                }
                vWD_versioTempCfg.setValeur(WDAPIFichier.fChargeTexte(GWDPFitxades_5estrelles.vWD_gsFitxerConf.getString()));

                // Llegir paràmetres principals
                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsAdreca_Ext.setValeur(WDAPIChaine.remplace(WDAPIXmlClassic.xmlExtraitChaine(vWD_versioTempCfg.getString(), "LINK"), (WDAPIChaine.caract(13)).opPlus(WDAPIChaine.caract(10)), new WDChaineU("")));
                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsAdreca_Int.setValeur(WDAPIChaine.remplace(WDAPIXmlClassic.xmlExtraitChaine(vWD_versioTempCfg.getString(), "LINKINT"), (WDAPIChaine.caract(13)).opPlus(WDAPIChaine.caract(10)), new WDChaineU("")));
                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsNom_Wifi_Interna.setValeur(WDAPIChaine.remplace(WDAPIXmlClassic.xmlExtraitChaine(vWD_versioTempCfg.getString(), "WIFI"), (WDAPIChaine.caract(13)).opPlus(WDAPIChaine.caract(10)), new WDChaineU("")));
                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsMagatzem_Actual.setValeur(WDAPIChaine.remplace(WDAPIXmlClassic.xmlExtraitChaine(vWD_versioTempCfg.getString(), "MAGATZEM"), (WDAPIChaine.caract(13)).opPlus(WDAPIChaine.caract(10)), new WDChaineU("")));

                fWD_carregarWifis_global();

                // Configuracions generals
                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gxDistFitxar.setValeur(WDAPIChaine.remplace(WDAPIXmlClassic.xmlExtraitChaine(vWD_versioTempCfg.getString(), "DIST_MAX"), (WDAPIChaine.caract(13)).opPlus(WDAPIChaine.caract(10)), new WDChaineU("")));
                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gnSegonsGPS.setValeur(WDAPIChaine.remplace(WDAPIXmlClassic.xmlExtraitChaine(vWD_versioTempCfg.getString(), "SEG_GPS"), (WDAPIChaine.caract(13)).opPlus(WDAPIChaine.caract(10)), new WDChaineU("")));
                GWDPFitxades_5estrelles.getInstance();if (GWDPFitxades_5estrelles.vWD_gnSegonsGPS.opEgal(0, 0))
                {
                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gnSegonsGPS.setValeur(86400);
                }

                // Observar els canvis de connexió a Internet
                WDAPINet.internetConnecte(new WDChaineU("canviInternet_global"));


            }
            catch (WDErreurNonFatale | WDException MonErreur)
            {
                MonErreur.catch_GEN();	//Informer sur l'erreur qui vient de se produire


            }

        }
        finally
        {
            finExecProcGlobale();
        }
    }


    public static void fWD_carregarWifis_global()
    {
        ms_instance.initExecProcGlobale("carregarWifis_global");
        try
        {
            // Carregar possible nom de WIFI
            GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsNom_Wifi_Interna1.setValeur(WDAPIChaine.extraitChaine(GWDPFitxades_5estrelles.vWD_gsNom_Wifi_Interna, 1, new WDChaineU(";")));
            GWDPFitxades_5estrelles.getInstance();if (GWDPFitxades_5estrelles.vWD_gsNom_Wifi_Interna1.opEgal("\u0004", 0))
            {
                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsNom_Wifi_Interna1.setValeur(GWDPFitxades_5estrelles.vWD_gsNom_Wifi_Interna);
            }
            else
            {
                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsNom_Wifi_Interna2.setValeur(WDAPIChaine.extraitChaine(GWDPFitxades_5estrelles.vWD_gsNom_Wifi_Interna, 2, new WDChaineU(";")));
                GWDPFitxades_5estrelles.getInstance();if (GWDPFitxades_5estrelles.vWD_gsNom_Wifi_Interna2.opEgal("\u0004", 0))
                {
                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsNom_Wifi_Interna2.setValeur("");
                }
                else
                {
                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsNom_Wifi_Interna3.setValeur(WDAPIChaine.extraitChaine(GWDPFitxades_5estrelles.vWD_gsNom_Wifi_Interna, 3, new WDChaineU(";")));
                    GWDPFitxades_5estrelles.getInstance();if (GWDPFitxades_5estrelles.vWD_gsNom_Wifi_Interna3.opEgal("\u0004", 0))
                    {
                        GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsNom_Wifi_Interna3.setValeur("");
                    }
                    else
                    {
                        GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsNom_Wifi_Interna4.setValeur(WDAPIChaine.extraitChaine(GWDPFitxades_5estrelles.vWD_gsNom_Wifi_Interna, 4, new WDChaineU(";")));
                        GWDPFitxades_5estrelles.getInstance();if (GWDPFitxades_5estrelles.vWD_gsNom_Wifi_Interna4.opEgal("\u0004", 0))
                        {
                            GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsNom_Wifi_Interna4.setValeur("");
                        }
                        else
                        {
                            GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsNom_Wifi_Interna5.setValeur(WDAPIChaine.extraitChaine(GWDPFitxades_5estrelles.vWD_gsNom_Wifi_Interna, 5, new WDChaineU(";")));
                            GWDPFitxades_5estrelles.getInstance();if (GWDPFitxades_5estrelles.vWD_gsNom_Wifi_Interna5.opEgal("\u0004", 0))
                            {
                                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsNom_Wifi_Interna5.setValeur("");
                            }
                        }
                    }
                }
            }

        }
        catch (WDErreurNonFatale | WDException MonErreur)
        {
            MonErreur.catch_GEN();	//Informer sur l'erreur qui vient de se produire

        }
        finally
        {
            finExecProcGlobale();
        }
    }


    public static void fWD_canviInternet_global(WDObjet vWD_nTipusInternet)
    {
        ms_instance.initExecProcGlobale("canviInternet_global");
        WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
        WDAppelContexte.getContexte().activerGestionAutoException(0,null);
        try
        {
            WDObjet vWD_resultat = new WDBooleen();

            try
            {
                vWD_resultat.setValeur(false);

                if (vWD_nTipusInternet.isNull())
                {
                    vWD_nTipusInternet.setValeur(3);
                }
                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gnTipus_Internet.setValeur(vWD_nTipusInternet);
                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsTitol_Xarxa.setValeur("");

                if (vWD_nTipusInternet.opEgal(3, 0))
                {
                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsAdreca.setValeur("");
                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gbInternet_OK.setValeur(false);
                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gnTipus_Internet_Mobil.setValeur(0);

                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gbConnectat_WIFI.setValeur(false);
                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsWIFI_Nom.setValeur("");
                }
                else if (vWD_nTipusInternet.opEgal(2, 0))
                {
                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsAdreca.setValeur(GWDPFitxades_5estrelles.vWD_gsAdreca_Ext);
                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gbConnectat_WIFI.setValeur(false);
                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsWIFI_Nom.setValeur("");

                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gnTipus_Internet_Mobil.setValeur(WDAPIReseau.reseauMobileInfoConnexion(1));
                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gbInternet_OK.setValeur(true);
                    GWDPFitxades_5estrelles.getInstance();if (GWDPFitxades_5estrelles.vWD_gnTipus_Internet_Mobil.isNull())
                    {
                        GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsTitol_Xarxa.setValeur("CONEXIÓN POR DATOS MÓVILES");
                    }
                    else
                    {
                        // 2G, 3G, 4G o desconegut
                        WDObjet switch1 = ((GWDPFitxades_5estrelles.getInstance()).vWD_gnTipus_Internet_Mobil);


                        if (switch1.opEgal(1,0))
                        {
                            GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsTitol_Xarxa.setValeur("CONECTADO POR 2G");

                        }
                        else
                        {
                            if (switch1.opEgal(3,0))
                            {
                                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsTitol_Xarxa.setValeur("CONECTADO POR 3G");

                            }
                            else
                            {
                                if (switch1.opEgal(4,0))
                                {
                                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsTitol_Xarxa.setValeur("CONECTADO POR 4G");

                                }
                                else
                                {
                                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsTitol_Xarxa.setValeur("CONEXIÓN TIPO DESCONOCIDO");

                                }
                            }
                        }
                    }
                }
                else if (vWD_nTipusInternet.opEgal(1, 0))
                {
                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gbConnectat_WIFI.setValeur(true);
                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gbInternet_OK.setValeur(true);
                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsAdreca.setValeur("");
                    GWDPFitxades_5estrelles.getInstance();if (GWDPFitxades_5estrelles.vWD_gsAdreca_Int.opDiff(""))
                    {
                        // Observar a quina adreça connectar-se: Interna o externa
                        fWD_hg_propi(new WDBooleen(true), new WDChaineU("Validando conexión"));

                        GWDPFitxades_5estrelles.getInstance();if (!fWD_comprovarIPInterna_global(GWDPFitxades_5estrelles.vWD_gsAdreca_Int).getBoolean())
                        {
                            // No hi ha connexió interna
                            GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsWIFI_Nom.setValeur("WIFI EXTERNA");
                            GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsTitol_Xarxa.setValeur("CONECTADO  POR WIFI (EXTERNA)");
                        }
                        else
                        {
                            // Trucar a l'adreça interna
                            GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsAdreca.setValeur(GWDPFitxades_5estrelles.vWD_gsAdreca_Int);
                            GWDPFitxades_5estrelles.getInstance();if (GWDPFitxades_5estrelles.vWD_gsAdreca_Int.opDiff(GWDPFitxades_5estrelles.vWD_gsAdreca_Ext))
                            {
                                // Posar nom WIFI
                                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsWIFI_Nom.setValeur("WIFI INTERNA");
                                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsTitol_Xarxa.setValeur("CONECTADO  POR WIFI (INTERNA)");
                            }
                            else
                            {
                                // L'adreça interna coincideix amb l'externa
                                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsWIFI_Nom.setValeur("WIFI EXTERNA");
                                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsTitol_Xarxa.setValeur("CONECTADO  POR WIFI (EXTERNA)");
                            }
                        }

                        fWD_hg_propi(new WDBooleen(false));
                    }
                    GWDPFitxades_5estrelles.getInstance();if (GWDPFitxades_5estrelles.vWD_gsAdreca.opEgal("", 0))
                    {
                        GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsAdreca.setValeur(GWDPFitxades_5estrelles.vWD_gsAdreca_Ext);
                    }
                }
                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsTitol_Xarxa.setValeur(((WDAPIChaine.sansEspace(GWDPFitxades_5estrelles.vWD_gsTitol_Xarxa)).opPlus(" - ")).opPlus(WDAPIChaine.sansEspace(GWDPFitxades_5estrelles.vWD_gsAdreca)));
            }
            catch (WDErreurNonFatale  MonErreur)
            {
                if (MonErreur.catch_GEN())
                {
                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gbInternet_OK.setValeur(false);
                    fWD_info_propi(WDAPIVM.erreurInfo(), new WDBooleen(true));
                }
            }
            catch (WDException  MonErreur)
            {
                if (MonErreur.catch_GEN())
                {
                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gbInternet_OK.setValeur(false);
                    fWD_info_propi(WDAPIVM.exceptionInfo(), new WDBooleen(true));
                }
            }

        }
        finally
        {
            finExecProcGlobale();
        }
    }


    public static WDObjet fWD_comprovarIPInterna_global(WDObjet pWD_sIP)
    {
        ms_instance.initExecProcGlobale("comprovarIPInterna_global");
        try
        {
            WDObjet vWD_sResposta = new WDChaineA();
            WDObjet vWD_resultat = new WDBooleen();

            WDObjet vWD_i = new WDEntier4();
            WDObjet vWD_n = new WDEntier4();
            WDObjet vWD_sPeticio = new WDChaineU();

            // PARÀMETRES
            // ----------
            WDObjet vWD_sIP = WDParametre.traiterParametre(pWD_sIP, 1, false, 16);

            try
            {

                vWD_resultat.setValeur(false);


                WDObjet vWD_aError_conn= new WDTableauSimple(1, new int[]{0}, 0, 16, 0);


                vWD_sPeticio.setValeur(vWD_sIP);


                if (!(WDAPIChaine.contient(vWD_sPeticio, new WDChaineU("http://")).getBoolean()))
                {
                    vWD_sPeticio.setValeur((new WDChaineU("http://")).opPlus(vWD_sPeticio).opPlus("/probe.html"));
                }

                vWD_sResposta.setValeur(conexioCentral(vWD_sPeticio.getString(), 1));

                if (vWD_sResposta.isNull())
                {
                    vWD_sResposta.setValeur("");
                }


                vWD_resultat.setValeur(vWD_sResposta.opDiff(""));

                if (vWD_resultat.getBoolean())
                {
                    // La resposta no ha de contenir cap excepció de connexió
                    vWD_aError_conn.setValeur(new WDSerie(new WDObjet[] {new WDChaineU("SOCKETTIMEOUT"),new WDChaineU("IO.FILENOTFOUND"),new WDChaineU("JAVA.NET.CONNECT"),new WDChaineU("NETWORKONMAINTHREAD")}));
                    vWD_n.setValeur(WDAPITableau.tableauOccurrence(vWD_aError_conn));


                    for(vWD_i.setValeur(1); vWD_resultat.getBoolean() && vWD_i.opInfEgal(vWD_n); vWD_i.opInc())
                    {

                        vWD_resultat.setValeur(!(WDAPIChaine.contient(WDAPIChaine.majuscule(vWD_sResposta), (vWD_aError_conn.get(vWD_i)).opPlus("EXCEPTION")).getBoolean()));
                    }
                }

            }
            catch (WDErreurNonFatale | WDException MonErreur)
            {
                MonErreur.catch_GEN();	//Informer sur l'erreur qui vient de se produire

                return MonErreur.getValeurRetour();
            }

            // RESULTAT
            return vWD_resultat;

        }
        finally
        {
            finExecProcGlobale();
        }
    }


    public static WDObjet fWD_connexioXarxaInterna_global()
    {
        ms_instance.initExecProcGlobale("connexioXarxaInterna_global");
        try
        {
            WDObjet vWD_resultat= new WDBooleen();

            WDObjet vWD_sAdreca= new WDChaineU();

            try
            {
                vWD_resultat.setValeur(false);

                GWDPFitxades_5estrelles.getInstance();vWD_sAdreca.setValeur(GWDPFitxades_5estrelles.vWD_gsAdreca_Int);
                if (vWD_sAdreca.opDiff(""))
                {
                    fWD_hg_propi(new WDBooleen(true), new WDChaineU("Validando conexión"));

                    if (fWD_comprovarIPInterna_global(vWD_sAdreca).getBoolean())
                    {
                        // Validada connexió interna
                        vWD_resultat.setValeur(true);
                        GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gbInternet_OK.setValeur(true);
                        GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gbConnectat_WIFI.setValeur(true);
                        GWDPFitxades_5estrelles.getInstance();if (GWDPFitxades_5estrelles.vWD_gsAdreca_Int.opDiff(GWDPFitxades_5estrelles.vWD_gsAdreca_Ext))
                        {
                            // Nom WIFI cas d'adreca INTERNA
                            GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsWIFI_Nom.setValeur("WIFI INTERNA");
                            GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsTitol_Xarxa.setValeur("CONECTADO  POR WIFI (INTERNA)");
                        }
                        else
                        {
                            // Nom WIFI cas d'adreca EXTERNA
                            GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsWIFI_Nom.setValeur("WIFI EXTERNA");
                            GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsTitol_Xarxa.setValeur("CONECTADO  POR WIFI (EXTERNA)");
                        }
                    }

                    fWD_hg_propi(new WDBooleen(false));
                }

            }
            catch (WDErreurNonFatale | WDException MonErreur)
            {
                MonErreur.catch_GEN();	//Informer sur l'erreur qui vient de se produire

                return MonErreur.getValeurRetour();
            }

            // RESULTAT
            return vWD_resultat;

        }
        finally
        {
            finExecProcGlobale();
        }
    }


    public static WDObjet fWD_autenticacio_global(WDObjet pWD_sUsuari, WDObjet pWD_sPassword)
    {
        ms_instance.initExecProcGlobale("autenticacio_global");
        try
        {
            WDObjet vWD_resultat= new WDBooleen();

            WDObjet vWD_sPeticio= new WDChaineU();
            WDObjet vWD_sResposta = new WDChaineA();

            // PARÀMETRES
            // ----------
            WDObjet vWD_sUsuari = WDParametre.traiterParametre(pWD_sUsuari, 1, false, 16);
            WDObjet vWD_sPassword = WDParametre.traiterParametre(pWD_sPassword, 2, false, 16);

            try
            {
                vWD_resultat.setValeur(true);
                GWDPFitxades_5estrelles.getInstance();if (!(GWDPFitxades_5estrelles.vWD_gbInternet_OK.getBoolean()))
                {
                    vWD_resultat.setValeur(false);
                    WDAPIToast.toastAffiche("Internet no disponible", 0, 2, 1);
                }
                else
                {
                    // The credentials travel URL-encoded in the body of a POST, never in the address
                    vWD_sPeticio.setValeur(((new WDChaineU("usuario=")).opPlus(URLEncoder.encode(WDAPIChaine.sansEspace(vWD_sUsuari).getString(), StandardCharsets.UTF_8))).opPlus("&password=").opPlus(URLEncoder.encode(WDAPIChaine.sansEspace(vWD_sPassword).getString(), StandardCharsets.UTF_8)));
                    vWD_resultat.setValeur(fWD_httpRequestPost_global(new WDChaineU("http://www.app-server.example/ObtenerInfo.php"), vWD_sPeticio, new WDBooleen(false)));
                    if (!(vWD_resultat.getBoolean()))
                    {
                        WDAPIToast.toastAffiche(new WDChaineU("Problemas con la conexión al servidor"));
                        vWD_resultat.setValeur(false);
                    }
                    else
                    {
                        vWD_sResposta.setValeur(fWD_httpGetResult_global());
                        vWD_sResposta.setValeur(fWD_posarCapXml_global(vWD_sResposta));
                        vWD_sResposta.setValeur(fWD_posarCapXml_global(WDAPIXmlClassic.xmlExtraitChaine(vWD_sResposta.getString(), "DADES")));
                        vWD_sResposta.setValeur(fWD_posarCapXml_global(WDAPIXmlClassic.xmlExtraitChaine(vWD_sResposta.getString(), "EMPRESA")));
                        WDObjet vWD_sAdrecaExt= new WDChaineU();
                        vWD_sAdrecaExt.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sResposta.getString(), "IP_EXTERNA"));

                        if (vWD_sAdrecaExt.opDiff(""))
                        {
                            // Usuari correcte
                            vWD_sAdrecaExt.setValeur((vWD_sAdrecaExt.opPlus(":")).opPlus(WDAPIXmlClassic.xmlExtraitChaine(vWD_sResposta.getString(), "PUERTO_IP_EXTERNA")));
                            WDObjet vWD_sAdrecaInt = new WDChaineU();
                            vWD_sAdrecaInt.setValeur(((WDAPIXmlClassic.xmlExtraitChaine(vWD_sResposta.getString(), "IP_INTERNA")).opPlus(":")).opPlus(WDAPIXmlClassic.xmlExtraitChaine(vWD_sResposta.getString(), "PUERTO_IP_INTERNA")));
                            WDObjet vWD_sNomsWifi = new WDChaineU();
                            vWD_sNomsWifi.setValeur("");
                            WDObjet vWD_sParcial = new WDChaineU();

                            vWD_sParcial.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sResposta.getString(), "NOMBRE_WIFI_1"));
                            if (vWD_sParcial.opDiff(""))
                            {
                                if (vWD_sNomsWifi.opDiff(""))
                                {
                                    vWD_sNomsWifi.setValeur((vWD_sNomsWifi.opPlus(";")).opPlus(WDAPIChaine.sansEspace(vWD_sParcial)));
                                }
                                else
                                {
                                    vWD_sNomsWifi.setValeur(WDAPIChaine.sansEspace(vWD_sParcial));
                                }
                            }

                            vWD_sParcial.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sResposta.getString(), "NOMBRE_WIFI_2"));
                            if (vWD_sParcial.opDiff(""))
                            {
                                if (vWD_sNomsWifi.opDiff(""))
                                {
                                    vWD_sNomsWifi.setValeur((vWD_sNomsWifi.opPlus(";")).opPlus(WDAPIChaine.sansEspace(vWD_sParcial)));
                                }
                                else
                                {
                                    vWD_sNomsWifi.setValeur(WDAPIChaine.sansEspace(vWD_sParcial));
                                }
                            }

                            vWD_sParcial.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sResposta.getString(), "NOMBRE_WIFI_3"));
                            if (vWD_sParcial.opDiff(""))
                            {
                                if (vWD_sNomsWifi.opDiff(""))
                                {
                                    vWD_sNomsWifi.setValeur((vWD_sNomsWifi.opPlus(";")).opPlus(WDAPIChaine.sansEspace(vWD_sParcial)));
                                }
                                else
                                {
                                    vWD_sNomsWifi.setValeur(WDAPIChaine.sansEspace(vWD_sParcial));
                                }
                            }

                            vWD_sParcial.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sResposta.getString(), "NOMBRE_WIFI_4"));
                            if (vWD_sParcial.opDiff(""))
                            {
                                if (vWD_sNomsWifi.opDiff(""))
                                {
                                    vWD_sNomsWifi.setValeur((vWD_sNomsWifi.opPlus(";")).opPlus(WDAPIChaine.sansEspace(vWD_sParcial)));
                                }
                                else
                                {
                                    vWD_sNomsWifi.setValeur(WDAPIChaine.sansEspace(vWD_sParcial));
                                }
                            }

                            vWD_sParcial.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sResposta.getString(), "NOMBRE_WIFI_5"));
                            if (vWD_sParcial.opDiff(""))
                            {
                                if (vWD_sNomsWifi.opDiff(""))
                                {
                                    vWD_sNomsWifi.setValeur((vWD_sNomsWifi.opPlus(";")).opPlus(WDAPIChaine.sansEspace(vWD_sParcial)));
                                }
                                else
                                {
                                    vWD_sNomsWifi.setValeur(WDAPIChaine.sansEspace(vWD_sParcial));
                                }
                            }

                            WDObjet vWD_sSegonsGPS = new WDChaineU();
                            vWD_sSegonsGPS.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sResposta.getString(), "TIEMPO_ENVIO_GPS_FICHAJES"));
                            WDObjet vWD_sSegonsMissatges = new WDChaineU();
                            vWD_sSegonsMissatges.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sResposta.getString(), "TIEMPO_COMPROBACION_MENSAJES"));
                            WDObjet vWD_sTelefon = new WDChaineU();
                            vWD_sTelefon.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sResposta.getString(), "TELEFONO"));
                            WDObjet vWD_sAdrecaAlt= new WDChaineU();
                            vWD_sAdrecaAlt.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sResposta.getString(), "ENLACE_ALTERNATIVO"));
                            WDObjet vWD_xDistMax = new WDEntier4();
                            vWD_xDistMax.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sResposta.getString(), "DIST_MAX"));


                            fWD_guardarConfig_global(vWD_sAdrecaExt, vWD_sAdrecaInt, vWD_sNomsWifi, vWD_sSegonsGPS, vWD_sSegonsMissatges, vWD_sTelefon, vWD_sAdrecaAlt, vWD_xDistMax);

                        }
                        else
                        {
                            // Usuari incorrecte
                            WDAPIToast.toastAffiche(new WDChaineU("Usuario o password incorrectos"));

                            vWD_resultat.setValeur(false);
                        }
                    }

                    // Reobtenir l'adreça interna si s'està connectat a la WIFI
                    GWDPFitxades_5estrelles.getInstance();if (GWDPFitxades_5estrelles.vWD_gbConnectat_WIFI.getBoolean())
                    {
                        GWDPFitxades_5estrelles.getInstance();if (GWDPFitxades_5estrelles.vWD_gsAdreca_Int.opDiff("") && fWD_connexioXarxaInterna_global().getBoolean())
                        {
                            // Validada connexió interna
                            GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsAdreca.setValeur(GWDPFitxades_5estrelles.vWD_gsAdreca_Int);
                            GWDPFitxades_5estrelles.getInstance();if (GWDPFitxades_5estrelles.vWD_gsAdreca_Int.opDiff(GWDPFitxades_5estrelles.vWD_gsAdreca_Ext))
                            {
                                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsTitol_Xarxa.setValeur("CONECTADO  POR WIFI (INTERNA)");
                            }
                            else
                            {
                                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsTitol_Xarxa.setValeur("CONECTADO  POR WIFI (EXTERNA)");
                            }
                        }
                        else
                        {
                            GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsAdreca.setValeur(GWDPFitxades_5estrelles.vWD_gsAdreca_Ext);
                            GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsTitol_Xarxa.setValeur("CONECTADO  POR WIFI (EXTERNA)");
                        }
                    }
                }

            }
            catch (WDErreurNonFatale | WDException MonErreur)
            {
                MonErreur.catch_GEN();	//Informer sur l'erreur qui vient de se produire

                return MonErreur.getValeurRetour();
            }

            return vWD_resultat;
        }
        finally
        {
            finExecProcGlobale();
        }
    }


    public static WDObjet fWD_internetDisponible_global()
    {
        ms_instance.initExecProcGlobale("internetDisponible_global");
        try
        {
            WDObjet vWD_resultat= new WDBooleen();
            try
            {
                // Si no hi ha identificador (no hi ha usuari) o no hi ha connexió
                if (fWD_obtenirID_global().opEgal("", 0) | !(GWDPFitxades_5estrelles.getInstance()).vWD_gbInternet_OK.getBoolean())
                {
                    vWD_resultat.setValeur(false);
                }
                else
                {
                    GWDPFitxades_5estrelles.getInstance();if (GWDPFitxades_5estrelles.vWD_gnTipus_Internet.opEgal(1, 0) && ((WDAPIWiFi.wifiEtat().opEgal(3, 0)) || (WDAPIWiFi.wifiEtat().opEgal(2, 0)) || (WDAPIWiFi.wifiEtat().opEgal(-1, 0))))
                    {

                        vWD_resultat.setValeur(false);
                    }
                    else
                    {

                        GWDPFitxades_5estrelles.getInstance();vWD_resultat.setValeur(GWDPFitxades_5estrelles.vWD_gbInternet_OK);
                    }
                }

            }
            catch (WDErreurNonFatale | WDException MonErreur)
            {
                MonErreur.catch_GEN();	//Informer sur l'erreur qui vient de se produire

                return MonErreur.getValeurRetour();
            }

            return vWD_resultat;


        }
        finally
        {
            finExecProcGlobale();
        }
    }


    public static WDObjet fWD_espera_global()
    {
        ms_instance.initExecProcGlobale("espera_global");
        try
        {
            WDObjet vWD_tNow = new WDDateHeure();
            WDObjet vWD_tIni = new WDDateHeure();
            WDObjet vWD_tIntent = new WDDuree();

            try
            {
                vWD_tIni.setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
                vWD_tIntent.setValeur(vWD_tNow.opMoins(vWD_tIni));

                // Esperar que es resolgui l'intent anterior amb timeout
                while (((GWDPFitxades_5estrelles.getInstance()).vWD_gbComunicant.getBoolean()) && ((vWD_tIntent.getProp(EWDPropriete.PROP_ENSECONDES)).opInf(GWDPFitxades_5estrelles.getInstance().vWD_gnSegons_Timeout)))
                {


                    vWD_tNow.setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
                    vWD_tIntent.setValeur(vWD_tNow.opMoins(vWD_tIni));
                }

                return new WDBooleen(!((GWDPFitxades_5estrelles.getInstance()).vWD_gbComunicant.getBoolean()));

            }
            catch (WDErreurNonFatale | WDException MonErreur)
            {
                MonErreur.catch_GEN();	//Informer sur l'erreur qui vient de se produire

                return MonErreur.getValeurRetour();
            }

        }
        finally
        {
            finExecProcGlobale();
        }
    }


    public static String executarPeticioJava(String sAdreca,String sDades)
    {
        java.io.InputStream      oResultGet;
        java.io.BufferedReader   oBuffer;

        HttpURLConnection     connection    = null;
        String                sLine         = null;
        StringBuilder         sb            = new StringBuilder();
        try
        {
            // Establecemos la conexion

            URL oUrl         = new URL(sAdreca);
            connection       = (HttpURLConnection) oUrl.openConnection();
            if(sDades.isEmpty()) {
                connection.setConnectTimeout(15 * 1000);
                connection.setRequestMethod("GET");
            } else {
                connection.setConnectTimeout(20 * 1000);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);

                DataOutputStream wr = new DataOutputStream (connection.getOutputStream());
                wr.writeBytes(sDades);
                wr.flush();
                wr.close();
            }
            oResultGet = connection.getInputStream();
            if(oResultGet != null)
            {
                oBuffer = new BufferedReader(new InputStreamReader(oResultGet,"ISO-8859-1"));
                while ((sLine = oBuffer.readLine()) != null)
                {
                    sb.append(sLine);
                }
                oBuffer.close();
            }
        }
        catch (Exception e)
        {
            // A failed request answers nothing, which every caller takes as a failure
            sb.setLength(0);
        }
        finally
        {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return sb.toString();
    }

    public static WDObjet fWD_httpGetResult_global()
    {
        ms_instance.initExecProcGlobale("httpGetResult_global");
        try
        {
            try
            {

                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsResPeticio.setValeur(WDAPIChaine.sansEspace(GWDPFitxades_5estrelles.vWD_gsResPeticio));

                GWDPFitxades_5estrelles.getInstance();
                return GWDPFitxades_5estrelles.vWD_gsResPeticio;
            }
            catch (WDErreurNonFatale| WDException MonErreur)
            {
                MonErreur.catch_GEN();	//Informer sur l'erreur qui vient de se produire

                return MonErreur.getValeurRetour();
            }

        }
        finally
        {
            finExecProcGlobale();
        }
    }


    public static WDObjet fWD_posarCapXml_global(WDObjet vWD_sDades)
    {

        ms_instance.initExecProcGlobale("posarCapXml_global");
        try
        {
            WDObjet vWD_resultat= new WDChaineU();

            try
            {

                vWD_resultat.setValeur("");
                if (vWD_sDades.opDiff(""))
                {
                    // S'afegeix la capçalera
                    vWD_resultat.setValeur((((new WDChaineU("<?xml version='1.0' encoding='UTF-8' standalone='yes'?>\r\n<DADES>")).opPlus(vWD_sDades)).opPlus("</DADES>")));
                }

            }
            catch (WDErreurNonFatale | WDException MonErreur)
            {
                MonErreur.catch_GEN();	//Informer sur l'erreur qui vient de se produire

                return MonErreur.getValeurRetour();
            }

            // RESULTAT
            return vWD_resultat;


        }
        finally
        {
            finExecProcGlobale();
        }
    }


    public static void fWD_guardarConfig_global(WDObjet vWD_sAdreca, WDObjet vWD_sAdrecaInt, WDObjet vWD_sNomWifi, WDObjet vWD_sSegonsGPS,
            WDObjet vWD_sSegonsMissatges, WDObjet vWD_sTelefon, WDObjet vWD_sAdrecaAlt, WDObjet vWD_xDistMax)
    {
        ms_instance.initExecProcGlobale("guardarConfig_global");
        try
        {
            WDObjet vWD_tabla = new WDChaineU();

            try
            {
                // Contingut del fitxer de configuració:
                // <DADES>
                //		<LINK></LINK>
                //		<LINKINT></LINKINT>
                //		<WIFI></WIFI>
                //		<MAGATZEM></MAGATZEM>
                //		<SEG_MISSATGES></SEG_MISSATGES>
                //		<SEG_GPS></SEG_GPS>
                //		<TELEFON></TELEFON>
                //		<ALT></ALT>
                //		<DIST_MAX></DIST_MAX>
                // </DADES>
                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsAdreca_Ext.setValeur(vWD_sAdreca);
                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsAdreca_Int.setValeur(vWD_sAdrecaInt);
                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsNom_Wifi_Interna.setValeur(vWD_sNomWifi);
                // Llegir el contingut actual del fitxer conflt.cfg
                GWDPFitxades_5estrelles.getInstance();if ((WDAPIFichier.fFichierExiste(GWDPFitxades_5estrelles.vWD_gsFitxerConf.getString())).getBoolean())
                {
                    GWDPFitxades_5estrelles.getInstance();vWD_tabla.setValeur(WDAPIFichier.fChargeTexte(GWDPFitxades_5estrelles.vWD_gsFitxerConf.getString()));
                }


                vWD_tabla.setValeur("<DADES>");
                vWD_tabla.setValeur(vWD_tabla.opPlus("<LINK>").opPlus(vWD_sAdreca).opPlus("</LINK>"));
                vWD_tabla.setValeur(vWD_tabla.opPlus("<LINKINT>").opPlus(vWD_sAdrecaInt).opPlus("</LINKINT>"));
                vWD_tabla.setValeur(vWD_tabla.opPlus("<WIFI>").opPlus(vWD_sNomWifi).opPlus("</WIFI>"));
                GWDPFitxades_5estrelles.getInstance();vWD_tabla.setValeur(vWD_tabla.opPlus("<MAGATZEM>").opPlus(GWDPFitxades_5estrelles.vWD_gsMagatzem_Actual).opPlus("</MAGATZEM>"));
                vWD_tabla.setValeur(vWD_tabla.opPlus("<SEG_MISSATGES>").opPlus(vWD_sSegonsMissatges).opPlus("</SEG_MISSATGES>"));
                vWD_tabla.setValeur(vWD_tabla.opPlus("<SEG_GPS>").opPlus(vWD_sSegonsGPS).opPlus("</SEG_GPS>"));
                vWD_tabla.setValeur(vWD_tabla.opPlus("<TELEFON>").opPlus(vWD_sTelefon).opPlus("</TELEFON>"));
                vWD_tabla.setValeur(vWD_tabla.opPlus("<ALT>").opPlus(vWD_sAdrecaAlt).opPlus("</ALT>"));
                vWD_tabla.setValeur((vWD_tabla.opPlus("<DIST_MAX>").opPlus(vWD_xDistMax)).opPlus("</DIST_MAX>"));
                vWD_tabla.setValeur(vWD_tabla.opPlus("</DADES>"));

                // Guardar configuració en el fitxer conflt.cfg
                GWDPFitxades_5estrelles.getInstance();if (WDAPIFichier.fSauveTexte(GWDPFitxades_5estrelles.vWD_gsFitxerConf.getString(), vWD_tabla).opEgal(false, 0))
                {
                    fWD_info_propi(new WDChaineU("ATENCIÓN: No se ha podido guardar la configuración"));
                }

                fWD_carregarConfig_global();


            }
            catch (WDErreurNonFatale | WDException MonErreur)
            {
                MonErreur.catch_GEN();	//Informer sur l'erreur qui vient de se produire


            }
        }
        finally
        {
            finExecProcGlobale();
        }
    }


    public static WDObjet fWD_validarUsuari_global(WDObjet pWD_sUsuari)
    {
        ms_instance.initExecProcGlobale("validarUsuari_global");
        try
        {
            WDObjet vWD_sCodiOpe= new WDChaineU();
            WDObjet vWD_sDades = new WDChaineA();
            WDObjet vWD_sResposta = new WDChaineA();

            WDObjet vWD_sUsuari = WDParametre.traiterParametre(pWD_sUsuari, 1, false, 16);

            WDObjet vWD_resultat= new WDBooleen();  // Usuari vàlid
            WDObjet vWD_sMissatge= new WDChaineU();

            try
            {
                GWDPFitxades_5estrelles.getInstance();if (!(GWDPFitxades_5estrelles.vWD_gbInternet_OK.getBoolean()))
                {
                    WDAPIToast.toastAffiche(new WDChaineU("Problemas con la conexión"));
                    return new WDBooleen(false);
                }

                // Connectar amb el WS per validar l'usuari
                vWD_sDades.setValeur(((((((new WDChaineU("&dispositiu=")).opPlus(fWD_obtenirID_global())).opPlus("&usuari=")).opPlus(WDAPIChaine.sansEspace(vWD_sUsuari))).opPlus("&IMEI=&model=")).opPlus(WDAPIChaine.sansEspace(WDAPIChaine.remplace(WDAPISys.sysInfoAppareil(1), new WDChaineU(" "), new WDChaineU("_"))))));
                GWDPFitxades_5estrelles.getInstance();			vWD_resultat.setValeur(fWD_httpRequestGet_global(((GWDPFitxades_5estrelles.vWD_gsAdreca_Ext).opPlus("/executarfitxarapp.asp?metode=validar_usuari")).opPlus(vWD_sDades)));


                if (!(vWD_resultat.getBoolean()))
                {
                    GWDPFitxades_5estrelles.getInstance();			vWD_resultat.setValeur(fWD_httpRequestGet_global(((GWDPFitxades_5estrelles.vWD_gsAdreca_Int).opPlus("/executarfitxarapp.asp?metode=validar_usuari")).opPlus(vWD_sDades)));
                }

                if (!(vWD_resultat.getBoolean()))
                {
                    WDAPIToast.toastAffiche(new WDChaineU("ERROR: No se ha podido realizar la conexión con el servidor"));
                }
                else
                {
                    vWD_sResposta.setValeur(fWD_httpGetResult_global());

                    // Extraure el contingut de XML
                    vWD_sResposta.setValeur(fWD_posarCapXml_global(WDAPIXmlClassic.xmlExtraitChaine(vWD_sResposta.getString(), "DADES")));
                    vWD_sCodiOpe.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sResposta.getString(), "RESULTAT"));
                    if (vWD_sCodiOpe.opDiff("0"))
                    {

                        vWD_resultat.setValeur(false);
                        if (vWD_sCodiOpe.opEgal("1", 0))
                        {
                            vWD_sMissatge.setValeur("ERROR: Usuario no informado en TERAGEST");
                        }
                        else
                        {
                            vWD_sMissatge.setValeur("ERROR NO ESPECIFICADO. VOLVER A INTENTAR");
                        }
                    }
                    else
                    {


                        // Guardar nom amb que s'autenticarà
                        GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsEmpleat.setValeur(vWD_sUsuari);
                        // Clau d'empleat sense espais en blanc
                        GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsEmpleat_Actual.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.remplace(WDAPIXmlClassic.xmlExtraitChaine(vWD_sResposta.getString(), "CLAU"), new WDChaineU(" "), new WDChaineU("_"))));
                        GWDPFitxades_5estrelles.getInstance();vWD_sMissatge.setValeur(GWDPFitxades_5estrelles.vWD_gsEmpleat);
                    }
                    if (vWD_sMissatge.opDiff(""))
                    {
                        WDAPIToast.toastAffiche(vWD_sMissatge);
                    }
                }

            }
            catch (WDErreurNonFatale | WDException MonErreur)
            {
                MonErreur.catch_GEN();	//Informer sur l'erreur qui vient de se produire

                return MonErreur.getValeurRetour();
            }


            return vWD_resultat;
        }
        finally
        {
            finExecProcGlobale();
        }
    }


    public static WDObjet fWD_httpRequestGet_global(WDObjet vWD_sAdreca)
    {
        ms_instance.initExecProcGlobale("httpRequestGet_global");
        WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
        WDAppelContexte.getContexte().activerGestionAutoException(0,null);
        try
        {
            WDObjet vWD_resultat= new WDBooleen();

            try
            {

                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsResPeticio.setValeur("");

                vWD_resultat.setValeur(false);

                if (!(fWD_internetDisponible_global().getBoolean()))
                {
                    return new WDBooleen(false);
                }
                else if (!(fWD_espera_global().getBoolean()))
                {
                    return new WDBooleen(false);
                }

                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gbComunicant.setValeur(true);
                if (!(WDAPIChaine.contient(vWD_sAdreca, new WDChaineU("http://")).getBoolean()))
                {
                    vWD_sAdreca.setValeur((new WDChaineU("http://")).opPlus(vWD_sAdreca));
                }

                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsResPeticio.setValeur(executarPeticioJava(vWD_sAdreca.getString(),""));

                GWDPFitxades_5estrelles.getInstance();if (GWDPFitxades_5estrelles.vWD_gsResPeticio.isNull())
                {
                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsResPeticio.setValeur("");
                }

                // Comprovació bàsica de retorn de dades
                GWDPFitxades_5estrelles.getInstance();vWD_resultat.setValeur((GWDPFitxades_5estrelles.getInstance().vWD_gsResPeticio.opDiff("")) & !(WDAPIChaine.contient(WDAPIChaine.majuscule(GWDPFitxades_5estrelles.getInstance().vWD_gsResPeticio), new WDChaineU("FAILED")).getBoolean()));
                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gbComunicant.setValeur(false);

            }
            catch (WDException  MonErreur)
            {
                if (MonErreur.catch_GEN())
                {
                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gbComunicant.setValeur(false);
                    return new WDBooleen(false);
                }
                else
                {
                    return MonErreur.getValeurRetour();
                }
            }
            catch (WDErreurNonFatale MonErreur)
            {
                if (MonErreur.catch_GEN())
                {
                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gbComunicant.setValeur(false);
                    return new WDBooleen(false);
                }
                else
                {
                    return MonErreur.getValeurRetour();
                }
            }

            return vWD_resultat;
        }
        finally
        {
            finExecProcGlobale();
        }
    }


    public static WDObjet fWD_httpRequestPost_global(WDObjet vWD_sAdreca, WDObjet vWD_ansiData, WDObjet vWD_bDadesBD)
    {
        ms_instance.initExecProcGlobale("httpRequestPost_global");
        WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
        WDAppelContexte.getContexte().activerGestionAutoException(0,null);
        try
        {
            WDObjet vWD_resultat = new WDBooleen();

            // Es distingeix entre la transmissió de dades al servidor i d'imatges:
            // per a les imatges s'utilitza HTTPRequete
            try
            {
                // Si no hi ha connexió no es podrà realitzar i per tant
                // retornar false, error.


                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsResPeticio.setValeur("");

                vWD_resultat.setValeur(false);

                if (!(fWD_internetDisponible_global().getBoolean()))
                {
                    return new WDBooleen(false);
                }

                GWDPFitxades_5estrelles.getInstance();
                if (!GWDPFitxades_5estrelles.vWD_gbEnviant_Fotos.getBoolean())	// Fotografies: no mirar si ja hi ha comunicació o no
                {
                    if (!(fWD_espera_global().getBoolean()))
                    {
                        return new WDBooleen(false);
                    }
                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gbComunicant.setValeur(true);
                }


                if (vWD_bDadesBD.getBoolean())
                {
                    vWD_resultat.setValeur(WDAPIHttp.HTTPRequete(vWD_sAdreca.getString(), "", new WDChaineU(""), vWD_ansiData, "text/xml"));

                    if(vWD_resultat.isNull()) {
                        vWD_resultat.setValeur(false);
                    } else {
                        GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsResPeticio.setValeur(WDAPIHttp.HTTPDonneResultat());
                    }
                }
                else
                {


                    if (!(WDAPIChaine.contient(vWD_sAdreca, new WDChaineU("http://")).getBoolean()))
                    {
                        vWD_sAdreca.setValeur((new WDChaineU("http://")).opPlus(vWD_sAdreca));
                    }


                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsResPeticio.setValeur(executarPeticioJava(vWD_sAdreca.getString(),vWD_ansiData.getString()));
                }

                GWDPFitxades_5estrelles.getInstance();if (GWDPFitxades_5estrelles.vWD_gsResPeticio.isNull())
                {
                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsResPeticio.setValeur("");
                }
                // S'ha obtingut una resposta del servidor (retorn de dades d'acceptació o error de l'intent)
                // Una resposta buida es considera un error de comunicació amb el servidor
                GWDPFitxades_5estrelles.getInstance();vWD_resultat.setValeur(GWDPFitxades_5estrelles.vWD_gsResPeticio.opDiff(""));


                // Nomes deixem d'esperar si les dades no son per enviar fotos
                GWDPFitxades_5estrelles.getInstance();if (!(GWDPFitxades_5estrelles.vWD_gbEnviant_Fotos.getBoolean()))
                {
                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gbComunicant.setValeur(false);
                }

            }
            catch (WDException MonErreur)
            {

                if (MonErreur.catch_GEN())
                {
                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gbComunicant.setValeur(false);
                    return new WDBooleen(false);
                }
                else
                {
                    return MonErreur.getValeurRetour();
                }

            }
            catch (WDErreurNonFatale MonErreur)
            {
                if (MonErreur.catch_GEN())
                {
                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gbComunicant.setValeur(false);
                    return new WDBooleen(false);
                }
                else
                {
                    return MonErreur.getValeurRetour();
                }

            }

            return vWD_resultat;
        }
        finally
        {
            finExecProcGlobale();
        }
    }


    public static WDObjet fWD_httpRequestPost_global(WDObjet vWD_sAdreca, WDObjet vWD_ansiData)
    {
        return fWD_httpRequestPost_global(vWD_sAdreca,vWD_ansiData,new WDBooleen(false));
    }


    public static WDObjet fWD_comprovarDistancia_global(WDObjet pWD_fLatDest, WDObjet pWD_fLonDest, WDObjet pWD_oPosicioGPS, WDObjet pWD_xDistMax,
            WDObjet vWD_mostrar_error)
    {
        ms_instance.initExecProcGlobale("comprovarDistancia_global");
        try
        {
            WDObjet vWD_resultat= new WDBooleen();


            // Comprovar distancia del client
            WDObjet vWD_fLatDest = WDParametre.traiterParametre(pWD_fLatDest, 1, false, 12);
            WDObjet vWD_fLonDest = WDParametre.traiterParametre(pWD_fLonDest, 2, false, 12);
            WDObjet vWD_oPosicioGPS = WDParametre.traiterParametreClasse(pWD_oPosicioGPS, 3, false, WDGeoPosition.class, 111);
            WDObjet vWD_xDistMax = WDParametre.traiterParametre(pWD_xDistMax, 4, false, 12);

            try
            {
                vWD_resultat.setValeur(true);

                WDObjet vWD_oPuntDesti= new WDInstance(new WDGeoPosition());

                // Calcul de différence de distances
                vWD_xDistMax.setValeur(999999999);
                if ( (vWD_fLatDest.opDiff(0))  ||   (vWD_fLonDest.opDiff(0))  )
                {
                    vWD_oPosicioGPS.setValeur(WDAPIGPS.gpsRecuperePosition(new WDEntier4(3000),new WDChaineU("Recuperando posición GPS")));
                    vWD_oPuntDesti.setProp(EWDPropriete.PROP_LATITUDE,vWD_fLatDest);
                    vWD_oPuntDesti.setProp(EWDPropriete.PROP_LONGITUDE,vWD_fLonDest);
                    vWD_xDistMax.setValeur(WDAPIGeo.geoDistance(vWD_oPosicioGPS, vWD_oPuntDesti, 1));
                }


                // Avisar si se supera la distància màxima de fitxatge
                GWDPFitxades_5estrelles.getInstance();if (vWD_xDistMax.opSup(GWDPFitxades_5estrelles.vWD_gxDistFitxar))
                {
                    if(vWD_mostrar_error.getBoolean()) {
                        fWD_info_propi(new WDChaineU("No se puede gestionar la tarea porque se supera la distancia máxima de fichaje"), new WDBooleen(true));
                    }

                    vWD_resultat.setValeur(false);

                }



            }
            catch (WDErreurNonFatale | WDException MonErreur)
            {
                MonErreur.catch_GEN();	//Informer sur l'erreur qui vient de se produire

                return MonErreur.getValeurRetour();
            }

            // RESULTAT

            return vWD_resultat;

        }
        finally
        {
            finExecProcGlobale();
        }
    }



    public static WDObjet fWD_comprovarDistancia_global(WDObjet vWD_fLatDest,WDObjet vWD_fLonDest, WDObjet vWD_oPosicioGPS, WDObjet vWD_xDistMax)
    {
        return fWD_comprovarDistancia_global(vWD_fLatDest,vWD_fLonDest, vWD_oPosicioGPS, vWD_xDistMax, new WDBooleen(true));
    }


    public static WDObjet fWD_parsejarTasca_global(WDObjet pWD_sFitxaXML)
    {
        ms_instance.initExecProcGlobale("parsejarTasca_global");
        try
        {
            WDObjet vWD_oTasca;

            WDObjet vWD_sFitxaXML = WDParametre.traiterParametre(pWD_sFitxaXML, 1, false, 16);

            try
            {
                vWD_oTasca = new GWDCSTTasca();

                if (vWD_sFitxaXML.opDiff(""))
                {
                    vWD_oTasca.checkType(GWDCSTTasca.class).mWD_sClient.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sFitxaXML.getString(), "CLIENT"));
                    vWD_oTasca.checkType(GWDCSTTasca.class).mWD_sComentaris_Interns.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sFitxaXML.getString(), "COMINT"));
                    vWD_oTasca.checkType(GWDCSTTasca.class).mWD_sData.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sFitxaXML.getString(), "DATA"));
                    vWD_oTasca.checkType(GWDCSTTasca.class).mWD_sData_Prevista.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sFitxaXML.getString(), "DATAPREV"));
                    vWD_oTasca.checkType(GWDCSTTasca.class).mWD_sDescripcio.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sFitxaXML.getString(), "DESCRIPCIO"));
                    vWD_oTasca.checkType(GWDCSTTasca.class).mWD_sElement.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sFitxaXML.getString(), "ELEMENT"));
                    vWD_oTasca.checkType(GWDCSTTasca.class).mWD_sOT.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sFitxaXML.getString(), "OT"));
                    vWD_oTasca.checkType(GWDCSTTasca.class).mWD_sHora_inici.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sFitxaXML.getString(), "HORINI"));
                    vWD_oTasca.checkType(GWDCSTTasca.class).mWD_nSubclau_Trans.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sFitxaXML.getString(), "SUBCLAU_TRANS"));
                    vWD_oTasca.checkType(GWDCSTTasca.class).mWD_sData_Inici.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sFitxaXML.getString(), "DATAINI"));
                    vWD_oTasca.checkType(GWDCSTTasca.class).mWD_nSubclau_tasca.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sFitxaXML.getString(), "SUBCLAU_TASCA"));
                    vWD_oTasca.checkType(GWDCSTTasca.class).mWD_sDireccio.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sFitxaXML.getString(), "LLOC_DIR"));
                    // Latitut i longitut
                    vWD_oTasca.checkType(GWDCSTTasca.class).mWD_rLatitut.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sFitxaXML.getString(), "LLOC_LAT"));
                    vWD_oTasca.checkType(GWDCSTTasca.class).mWD_rLongitut.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sFitxaXML.getString(), "LLOC_LON"));
                }



            }
            catch (WDErreurNonFatale  | WDException MonErreur)
            {
                MonErreur.catch_GEN();	//Informer sur l'erreur qui vient de se produire

                return MonErreur.getValeurRetour();
            }

            // RESULTAT
            return vWD_oTasca;

        }
        finally
        {
            finExecProcGlobale();
        }
    }


    public static WDObjet fWD_finalitzarPresencia_global()
    {
        ms_instance.initExecProcGlobale("finalitzarPresencia_global");
        try
        {
            WDObjet vWD_sXML = new WDChaineA();
            WDObjet vWD_bResultat= new WDBooleen();

            try
            {
                vWD_bResultat.setValeur(true);

                GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gbInicialitzat.setValeur(true);

                // Validació de preconditions: control de presència, entrada d'horari feta i usuari autenticat
                GWDPFitxades_5estrelles.getInstance();if (GWDPFitxades_5estrelles.vWD_gbControlPres.getBoolean()
                        && GWDPFitxades_5estrelles.getInstance().vWD_gbTornIni.getBoolean()
                        && GWDPFitxades_5estrelles.getInstance().vWD_gbUsuariValid.getBoolean())
                {
                    fWD_hg_propi(new WDBooleen(true));

                    // Notificar finalització
                    GWDPFitxades_5estrelles.getInstance();vWD_bResultat.setValeur(fWD_httpRequestGet_global(((GWDPFitxades_5estrelles.getInstance().vWD_gsAdreca).opPlus("/executarfitxarapp.asp?metode=finalitzar_presencia&empleat=")).opPlus(WDAPIChaine.remplace(GWDPFitxades_5estrelles.vWD_gsEmpleat_Actual, new WDChaineU(" "), new WDChaineU("_")))));
                    if (!(vWD_bResultat.getBoolean()))
                    {
                        fWD_info_propi(new WDChaineU("ERROR: No se ha realizar la conexión con el servidor, revisar configuración"), new WDBooleen(true));
                    }
                    else
                    {
                        vWD_sXML.setValeur(fWD_httpGetResult_global());

                        // Extraure el contingut de XML
                        vWD_sXML.setValeur(fWD_posarCapXml_global(WDAPIXmlClassic.xmlExtraitChaine(vWD_sXML.getString(), "DADES")));
                        vWD_bResultat.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sXML.getString(), "RESULTAT").opEgal("0", 0));
                        if (!(vWD_bResultat.getBoolean()))
                        {
                            fWD_info_propi(WDAPIXmlClassic.xmlExtraitChaine(vWD_sXML.getString(), "ERROR"), new WDBooleen(true));
                        }
                    }

                    fWD_hg_propi(new WDBooleen(false));
                }

            }
            catch (WDErreurNonFatale| WDException MonErreur)
            {
                MonErreur.catch_GEN();	//Informer sur l'erreur qui vient de se produire

                return MonErreur.getValeurRetour();
            }

            // RESULTAT
            return vWD_bResultat;


        }
        finally
        {
            finExecProcGlobale();
        }
    }


    public static WDObjet fWD_carregarMagatzems_global()
    {
        ms_instance.initExecProcGlobale("carregarMagatzems_global");
        try
        {
            WDObjet vWD_sXML = new WDChaineA();
            WDObjet vWD_bCrida= new WDBooleen();

            WDObjet vWD_sCodiOpe= new WDChaineU();
            WDObjet vWD_sMagatzems= new WDChaineU();
            WDObjet vWD_sMagatzem = new WDChaineU();
            WDObjet vWD_i= new WDEntier4();


            try
            {
                WDObjet vWD_oMagatzem = new WDInstanceDynamique(GWDCSTBase.class);
                vWD_bCrida.setValeur(true);
                GWDPFitxades_5estrelles.getInstance();WDAPITableau.tableauSupprimeTout(GWDPFitxades_5estrelles.getInstance().vWD_garrMagatzems);

                // Validació de preconditions
                if (!(fWD_internetDisponible_global().getBoolean()))
                {
                    return new WDBooleen(false);
                }

                fWD_hg_propi(new WDBooleen(true));

                // Demanar els magatzems
                GWDPFitxades_5estrelles.getInstance();vWD_bCrida.setValeur(fWD_httpRequestGet_global((GWDPFitxades_5estrelles.getInstance().vWD_gsAdreca).opPlus("/executarfitxarapp.asp?metode=magatzems")));
                if (!(vWD_bCrida.getBoolean()))
                {
                    fWD_info_propi(new WDChaineU("ERROR: No se ha realizar la conexión con el servidor, revisar configuración"), new WDBooleen(true));
                }
                else
                {
                    vWD_sXML.setValeur(fWD_httpGetResult_global());

                    // Extraure el contingut de XML
                    vWD_sXML.setValeur(fWD_posarCapXml_global(WDAPIXmlClassic.xmlExtraitChaine(vWD_sXML.getString(), "DADES")));

                    vWD_sCodiOpe.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sXML.getString(), "RESULTAT"));
                    if (vWD_sCodiOpe.opEgal("0", 0))
                    {

                        vWD_sMagatzems.setValeur(fWD_posarCapXml_global(WDAPIXmlClassic.xmlExtraitChaine(vWD_sXML.getString(), "MAGATZEMS")));

                        // Analitzar els grups de magatzems
                        vWD_i.setValeur(1);
                        vWD_sMagatzem.setValeur(fWD_posarCapXml_global(WDAPIXmlClassic.xmlExtraitChaine(vWD_sMagatzems.getString(), "MAG", vWD_i.getInt())));
                        while (vWD_sMagatzem.opDiff(""))
                        {

                            vWD_oMagatzem.setValeur(new GWDCSTBase());

                            vWD_oMagatzem.checkType(GWDCSTBase.class).mWD_sClau.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sMagatzem.getString(), "CLAU"));
                            vWD_oMagatzem.checkType(GWDCSTBase.class).mWD_sNom.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sMagatzem.getString(), "NOM"));

                            GWDPFitxades_5estrelles.getInstance();WDAPITableau.tableauAjoute(GWDPFitxades_5estrelles.getInstance().vWD_garrMagatzems,vWD_oMagatzem);

                            // Carregar el següent magatzem
                            vWD_i.opInc();vWD_sMagatzem.setValeur(fWD_posarCapXml_global(WDAPIXmlClassic.xmlExtraitChaine(vWD_sMagatzems.getString(), "MAG", vWD_i.getInt())));
                        }
                    }
                    else
                    {
                        vWD_bCrida.setValeur(false);
                        if (vWD_sCodiOpe.opEgal("1", 0))
                        {
                            fWD_info_propi(new WDChaineU("ERROR: Dispositivo no registrado"), new WDBooleen(true));
                        }
                        else
                        {
                            fWD_info_propi(new WDChaineU("ERROR NO ESPECIFICADO AL CARGAR ALMACENES. VOLVER A INTENTAR\r\n").opPlus(vWD_sXML), new WDBooleen(true));
                        }
                    }
                }

                // Tancar la finestra d'espera
                fWD_hg_propi(new WDBooleen(false));

            }
            catch (WDErreurNonFatale| WDException MonErreur)
            {
                MonErreur.catch_GEN();	//Informer sur l'erreur qui vient de se produire

                return MonErreur.getValeurRetour();
            }

            // RESULTAT
            return vWD_bCrida;


        }
        finally
        {
            finExecProcGlobale();
        }
    }


    public static WDObjet fWD_carregarCodis_global()
    {
        ms_instance.initExecProcGlobale("carregarCodis_global");
        try
        {
            WDObjet vWD_bCrida= new WDBooleen();
            WDObjet vWD_sXML = new WDChaineA();

            WDObjet vWD_sCodis= new WDChaineU();
            WDObjet vWD_sCodi = new WDChaineU();
            WDObjet vWD_i= new WDEntier4();


            try
            {
                vWD_bCrida.setValeur(true);

                WDObjet vWD_oMaterial = new WDInstanceDynamique(GWDCSTMaterial.class);

                GWDPFitxades_5estrelles.getInstance();WDAPITableau.tableauSupprimeTout(GWDPFitxades_5estrelles.getInstance().vWD_garrMaterials);

                // Carregar els codis de neteja
                GWDPFitxades_5estrelles.getInstance();if (!(fWD_httpRequestGet_global((GWDPFitxades_5estrelles.getInstance().vWD_gsAdreca).opPlus("/executarfitxarapp.asp?metode=obtenir_codis_neteja")).getBoolean()))
                {
                    fWD_info_propi(new WDChaineU("ERROR: No se ha realizar la conexión con el servidor, revisar configuración"), new WDBooleen(true));
                    return new WDBooleen(false);
                }
                vWD_sXML.setValeur(fWD_httpGetResult_global());

                // Extraure el contingut de XML
                vWD_sXML.setValeur(fWD_posarCapXml_global(WDAPIXmlClassic.xmlExtraitChaine(vWD_sXML.getString(), "DADES")));
                vWD_bCrida.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sXML.getString(), "RESULTAT").opEgal("0", 0));
                if (!(vWD_bCrida.getBoolean()))
                {
                    // Només avisar si hi ha hagut resposta
                    if (vWD_sXML.opDiff(""))
                    {
                        fWD_info_propi(WDAPIXmlClassic.xmlExtraitChaine(vWD_sXML.getString(), "ERROR"), new WDBooleen(true));
                    }
                }
                else
                {
                    vWD_sCodis.setValeur(fWD_posarCapXml_global(WDAPIXmlClassic.xmlExtraitChaine(vWD_sXML.getString(), "CODIS")));

                    // Analitzar els codis obtinguts
                    vWD_i.setValeur(1);
                    vWD_sCodi.setValeur(fWD_posarCapXml_global(WDAPIXmlClassic.xmlExtraitChaine(vWD_sCodis.getString(), "CODI", vWD_i.getInt())));
                    while (vWD_sCodi.opDiff(""))
                    {

                        vWD_oMaterial.setValeur(new GWDCSTMaterial());

                        vWD_oMaterial.checkType(GWDCSTMaterial.class).mWD_clauCodi.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sCodi.getString(), "CLAU"));
                        vWD_oMaterial.checkType(GWDCSTMaterial.class).mWD_nomCodi.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sCodi.getString(), "NOM"));

                        GWDPFitxades_5estrelles.getInstance();WDAPITableau.tableauAjoute(GWDPFitxades_5estrelles.getInstance().vWD_garrMaterials,vWD_oMaterial);

                        // Carregar el següent codi
                        vWD_i.opInc();vWD_sCodi.setValeur(fWD_posarCapXml_global(WDAPIXmlClassic.xmlExtraitChaine(vWD_sCodis.getString(), "CODI", vWD_i.getInt())));
                    }
                }

            }
            catch (WDErreurNonFatale | WDException MonErreur)
            {
                MonErreur.catch_GEN();	//Informer sur l'erreur qui vient de se produire

                return MonErreur.getValeurRetour();
            }

            // RESULTAT
            return vWD_bCrida;

        }
        finally
        {
            finExecProcGlobale();
        }
    }


    public static WDObjet fWD_enviarPosGps_global(WDObjet pWD_oPosicioGPS)
    {
        ms_instance.initExecProcGlobale("enviarPosGps_global");
        try
        {
            WDObjet vWD_sXML = new WDChaineA();
            WDObjet vWD_bResultat= new WDBooleen();

            WDObjet vWD_sCodiResultat= new WDChaineU();
            WDObjet vWD_sUrl= new WDChaineU();

            // PARÀMETRES
            // ----------
            WDObjet vWD_oPosicioGPS = WDParametre.traiterParametreClasse(pWD_oPosicioGPS, 1, false, WDGeoPosition.class, 111);

            try
            {
                vWD_bResultat.setValeur(true);


                GWDPFitxades_5estrelles.getInstance();if (!(GWDPFitxades_5estrelles.getInstance().vWD_gbSortir.getBoolean()))
                {
                    // Notificar posició GPS al servidor
                    vWD_sUrl.setValeur((GWDPFitxades_5estrelles.getInstance().vWD_gsAdreca).opPlus("/executarfitxarapp.asp?metode=guardar_posicio_gps&").opPlus("empleat=").opPlus(WDAPIChaine.remplace(GWDPFitxades_5estrelles.vWD_gsEmpleat_Actual, new WDChaineU(" "), new WDChaineU("_"))).opPlus("&latitut=").opPlus(vWD_oPosicioGPS.getProp(EWDPropriete.PROP_LATITUDE)).opPlus("&longitut=").opPlus(vWD_oPosicioGPS.getProp(EWDPropriete.PROP_LONGITUDE)));

                    vWD_bResultat.setValeur(fWD_httpRequestGet_global(vWD_sUrl));
                    if (vWD_bResultat.getBoolean())
                    {
                        // Obtenir el resultat
                        vWD_sXML.setValeur(fWD_httpGetResult_global());
                        if (vWD_sXML.opEgal("", 0))
                        {
                            vWD_bResultat.setValeur(false);
                        }
                        else
                        {
                            vWD_sCodiResultat.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sXML.getString(), "RESULTAT"));
                            if (vWD_sCodiResultat.opDiff("0"))
                            {
                                vWD_bResultat.setValeur(false);
                            }
                        }

                        vWD_bResultat.setValeur(vWD_bResultat.getBoolean() && vWD_sXML.opDiff(""));
                    }
                }

            }
            catch (WDErreurNonFatale | WDException MonErreur)
            {
                MonErreur.catch_GEN();	//Informer sur l'erreur qui vient de se produire

                return MonErreur.getValeurRetour();
            }

            // RESULTAT
            return vWD_bResultat;
        }
        finally
        {
            finExecProcGlobale();
        }
    }


    public static WDObjet fWD_obtenirGPS_global(WDObjet pWD_oPGps)
    {
        ms_instance.initExecProcGlobale("obtenirGPS_global");
        try
        {
            WDObjet vWD_bCorrecte = new WDBooleen();

            // PARÀMETRES
            // ----------
            WDObjet vWD_oPGps = WDParametre.traiterParametreClasse(pWD_oPGps, 1, false, WDGeoPosition.class, 111);

            try
            {
                vWD_bCorrecte.setValeur(true);


                if (WDAPIGPS.gpsEtat().opEgal(1, 0))
                {
                    vWD_oPGps.setValeur(WDAPIGPS.gpsRecuperePosition());
                }
                else
                {
                    vWD_bCorrecte.setValeur(false);
                }
                if (!(vWD_bCorrecte.getBoolean()) || vWD_oPGps.isNull())
                {
                    // Posar valors nuls o de defecte que no provoquin incidències en el càlcul de distancies
                    vWD_oPGps.setProp(EWDPropriete.PROP_LATITUDE,0);
                    vWD_oPGps.setProp(EWDPropriete.PROP_LONGITUDE,0);
                }
            }
            catch (WDErreurNonFatale | WDException MonErreur)
            {
                MonErreur.catch_GEN();	//Informer sur l'erreur qui vient de se produire

                return MonErreur.getValeurRetour();
            }

            // RESULTAT
            return vWD_bCorrecte;


        }
        finally
        {
            finExecProcGlobale();
        }
    }


    public static WDObjet fWD_obtenirTotalFotos_global(WDObjet pWD_iCitaRefere)
    {
        ms_instance.initExecProcGlobale("obtenirTotalFotos_global");
        try
        {
            WDObjet vWD_oBD = new WDSourceDonnees();


            WDObjet vWD_sQuery = new WDChaineU();
            WDObjet vWD_iNumFotos = new WDEntier4();

            // PARÀMETRES
            // ----------
            WDObjet vWD_iCitaRefere = WDParametre.traiterParametre(pWD_iCitaRefere, 1, false, 8);

            // Comptar les fotografies registrades que existeixen com a fitxer
            try
            {
                ((WDSourceDonnees)vWD_oBD).initSource("Comptatge", "", false);
                vWD_iNumFotos.setValeur(0);


                if (vWD_iCitaRefere.opDiff(0))
                {
                    // Filtrar per la referència
                    vWD_sQuery.setValeur((new WDChaineU("SELECT fot_path  FROM FOTOGRAFIES WHERE fot_refere=")).opPlus(WDAPINum.numeriqueVersChaine(vWD_iCitaRefere)));
                }
                else
                {
                    // Obtenir totes les fotos
                    vWD_sQuery.setValeur("SELECT fot_path  FROM FOTOGRAFIES");
                }
                if (!(WDAPIHF.hExecuteRequeteSQL(vWD_oBD, vWD_sQuery).getBoolean()))
                {
                    fWD_info_propi(new WDChaineU("ERROR: Problemas al acceder al número de fotografías"), new WDBooleen(true));
                }
                else
                {
                    WDAPIHF.hLitPremier(vWD_oBD);

                    while (!( (WDAPIHF.hEnDehors(vWD_oBD)).getBoolean()))
                    {
                        // Fer recompte de la foto segons si existeix
                        if (WDAPIFichier.fFichierExiste(vWD_oBD.get("fot_path").getString()).getBoolean())
                        {
                            vWD_iNumFotos.setValeur(vWD_iNumFotos.opPlus(1));
                        }
                        WDAPIHF.hLitSuivant(vWD_oBD);
                    }
                }

            }
            catch (WDErreurNonFatale | WDException MonErreur)
            {
                MonErreur.catch_GEN();	//Informer sur l'erreur qui vient de se produire

                return MonErreur.getValeurRetour();
            }
            // RESULTAT
            return vWD_iNumFotos;

        }
        finally
        {
            finExecProcGlobale();
        }
    }


    public static WDObjet fWD_obtenirTotalFotos_global()
    {
        return fWD_obtenirTotalFotos_global(new WDEntier4(0));
    }


    public static WDObjet fWD_enviarFoto_global(WDObjet pWD_sNomFoto, WDObjet pWD_sTasca, WDObjet pWD_nDesti, WDObjet pWD_bAvis)
    {
        ms_instance.initExecProcGlobale("enviarFoto_global");
        try
        {
            WDObjet vWD_sBuffer = new WDChaineA();
            WDObjet vWD_sXML = new WDChaineA();
            WDObjet vWD_sMissatge = new WDChaineA();
            WDObjet vWD_bCorreccio = new WDBooleen();
            WDObjet vWD_sResultadoOpe = new WDChaineU();

            // PARÀMETRES
            // ----------
            WDObjet vWD_sNomFoto = WDParametre.traiterParametre(pWD_sNomFoto, 1, false, 16);
            WDObjet vWD_sTasca = WDParametre.traiterParametre(pWD_sTasca, 2, false, 16);
            WDObjet vWD_nDesti = WDParametre.traiterParametre(pWD_nDesti, 3, false, 8);
            WDObjet vWD_bAvis = WDParametre.traiterParametre(pWD_bAvis, 4, false, 1);
            try
            {
                if (vWD_sNomFoto.opEgal("", 0) )
                {
                    // No s'ha indicat cap fotografia
                    return new WDBooleen(false);
                }
                else if (!(WDAPIFichier.fFichierExiste(vWD_sNomFoto.getString()).getBoolean()))
                {
                    // La foto no existeix com a fitxer
                    return new WDBooleen(false);
                }
                else
                {
                    // Carregar el fitxer de la fotografia
                    vWD_sBuffer.setValeur(WDAPIFichier.fChargeBuffer(vWD_sNomFoto.getString()));

                    vWD_bCorreccio.setValeur(false);

                    // Preparar el missatge
                    vWD_sMissatge.setValeur((((((((new WDChaineU("metode=foto&tasca=")).opPlus(vWD_sTasca)).opPlus("&fecha=")).opPlus(WDAPIChaine.remplace(WDAPIDate.dateVersChaine(WDAPIDate.dateSys()), new WDChaineU("/"), new WDChaineU("-")))).opPlus(" ")).opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys()))).opPlus("&desti=").opPlus(WDAPINum.numeriqueVersChaine(vWD_nDesti))).opPlus("&nombre_foto=").opPlus(vWD_sNomFoto).opPlus("&foto="));
                    // Incloem la foto (en format Binari)
                    vWD_sMissatge.setValeur(vWD_sMissatge.opPlus(vWD_sBuffer));

                    GWDPFitxades_5estrelles.getInstance();vWD_bCorreccio.setValeur(fWD_httpRequestPost_global(((GWDPFitxades_5estrelles.getInstance().vWD_gsAdreca).opPlus("/executarfitxarappfoto.asp")), vWD_sMissatge, new WDBooleen(true)));
                    if (vWD_bCorreccio.getBoolean())
                    {
                        // Obtenir el resultat
                        vWD_sXML.setValeur(fWD_httpGetResult_global());

                        vWD_sResultadoOpe.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sXML.getString(), "RESULTAT_OPE"));
                        if (vWD_sResultadoOpe.opDiff("0"))
                        {
                            vWD_bCorreccio.setValeur(false);

                            if (vWD_sResultadoOpe.opEgal("1", 0))
                            {
                                vWD_sMissatge.setValeur("ERROR: La tarea no existe");
                            }
                            else if (vWD_sResultadoOpe.opEgal("2", 0))
                            {
                                vWD_sMissatge.setValeur("ERROR: La OT no existe");
                            }
                            else if (vWD_sResultadoOpe.opEgal("3", 0))
                            {
                                vWD_sMissatge.setValeur("ERROR: La actividad no existe");
                            }
                            else if (vWD_sResultadoOpe.opEgal("4", 0))
                            {
                                vWD_sMissatge.setValeur("ERROR: No se ha definido el destino de la imagen");
                            }
                            else if (vWD_sResultadoOpe.opEgal("5", 0))
                            {
                                vWD_sMissatge.setValeur("ERROR: No se ha podido crear la carpeta de destino");
                            }
                            else if (vWD_sResultadoOpe.opEgal("6", 0))
                            {
                                vWD_sMissatge.setValeur("ERROR: No se ha podido guardar la imagen");
                            }
                            else if (vWD_sResultadoOpe.opEgal("7", 0))
                            {
                                vWD_sMissatge.setValeur("ERROR: No se ha podido crear la carpeta del expediente");
                            }
                            else
                            {
                                vWD_sMissatge.setValeur((new WDChaineU("ERROR NO ESPECIFICADO ")).opPlus(vWD_sXML));
                            }
                        }
                    }
                    else
                    {
                        vWD_sMissatge.setValeur((new WDChaineU("ERROR: No se ha podido conectar con el servidor ")).opPlus(WDAPIVM.erreurInfo()));
                        vWD_bCorreccio.setValeur(false);
                    }

                    // Donar el missatge d'informació
                    if (!(vWD_bCorreccio.getBoolean()))
                    {
                        fWD_info_propi(vWD_sMissatge, new WDBooleen(true));
                    }
                    else if (vWD_bAvis.getBoolean())
                    {
                        fWD_info_propi(new WDChaineU("Operación realizada con éxito"));
                    }
                }

            }
            catch (WDErreurNonFatale | WDException MonErreur)
            {
                MonErreur.catch_GEN();	//Informer sur l'erreur qui vient de se produire

                return MonErreur.getValeurRetour();
            }

            //RESULTAT
            return vWD_bCorreccio;

        }
        finally
        {
            finExecProcGlobale();
        }
    }


    public static WDObjet fWD_iniciarPresencia_global()
    {
        ms_instance.initExecProcGlobale("iniciarPresencia_global");
        try
        {
            WDObjet vWD_sXML = new WDChaineA();
            WDObjet vWD_bResultat= new WDBooleen();

            WDObjet vWD_iParametre= new WDEntier4();

            try
            {
                GWDPFitxades_5estrelles.getInstance();vWD_bResultat.setValeur(fWD_httpRequestGet_global(((GWDPFitxades_5estrelles.getInstance().vWD_gsAdreca).opPlus("/executarfitxarapp.asp?metode=marcada_entrada_xml&empleat=")).opPlus(WDAPIChaine.remplace(GWDPFitxades_5estrelles.vWD_gsEmpleat_Actual, new WDChaineU(" "), new WDChaineU("_")))));
                if (!(vWD_bResultat.getBoolean()))
                {
                    fWD_info_propi(new WDChaineU("ERROR: No se ha realizar la conexión con el servidor, revisar configuración"), new WDBooleen(true));
                }
                else
                {
                    vWD_sXML.setValeur(fWD_httpGetResult_global());

                    // Extraure el contingut de XML
                    vWD_sXML.setValeur(fWD_posarCapXml_global(WDAPIXmlClassic.xmlExtraitChaine(vWD_sXML.getString(), "DADES")));

                    vWD_iParametre.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sXML.getString(), "RESULTAT"));
                    if (vWD_iParametre.opEgal(1, 0))
                    {
                        // Ja hi ha entrada registrada
                        GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gbTornIni.setValeur(true);
                    }
                    else if (vWD_iParametre.opEgal(2, 0))
                    {
                        // No es realitza control de presència
                        GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gbControlPres.setValeur(false);
                    }
                }

                GWDPFitxades_5estrelles.getInstance();if (!(GWDPFitxades_5estrelles.getInstance().vWD_gbControlPres.getBoolean())  &&   (vWD_bResultat.getBoolean()) )
                {
                    // No es realitza control de presència
                    return vWD_bResultat;
                }
                else if ( !(GWDPFitxades_5estrelles.getInstance().vWD_gbTornIni.getBoolean())  &&   (vWD_bResultat.getBoolean()) )
                {
                    // Notificar l'inici
                    GWDPFitxades_5estrelles.getInstance();vWD_bResultat.setValeur(fWD_httpRequestGet_global((GWDPFitxades_5estrelles.getInstance().vWD_gsAdreca).opPlus("/executarfitxarapp.asp?metode=iniciar_presencia&empleat=").opPlus(WDAPIChaine.remplace(GWDPFitxades_5estrelles.vWD_gsEmpleat_Actual, new WDChaineU(" "), new WDChaineU("_")))));
                    if (!(vWD_bResultat.getBoolean()))
                    {
                        fWD_info_propi(new WDChaineU("ERROR: No se ha realizar la conexión con el servidor, revisar configuración"), new WDBooleen(true));
                    }
                    else
                    {
                        vWD_sXML.setValeur(fWD_httpGetResult_global());

                        // Extraure el contingut de XML
                        vWD_sXML.setValeur(fWD_posarCapXml_global(WDAPIXmlClassic.xmlExtraitChaine(vWD_sXML.getString(), "DADES")));

                        vWD_bResultat.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sXML.getString(), "RESULTAT").opEgal("0", 0));
                        if (!(vWD_bResultat.getBoolean()))
                        {
                            fWD_info_propi(WDAPIXmlClassic.xmlExtraitChaine(vWD_sXML.getString(), "ERROR"), new WDBooleen(true));
                        }
                        else
                        {
                            GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gbTornIni.setValeur(true);
                        }
                    }
                }
            }
            catch (WDErreurNonFatale | WDException MonErreur)
            {
                MonErreur.catch_GEN();	//Informer sur l'erreur qui vient de se produire

                return MonErreur.getValeurRetour();
            }
            return vWD_bResultat;

        }
        finally
        {
            finExecProcGlobale();
        }
    }


    public static WDObjet fWD_carregarEmail_global()
    {
        ms_instance.initExecProcGlobale("carregarEmail_global");
        try
        {
            WDObjet vWD_bCorreccio= new WDBooleen();
            WDObjet vWD_sXML = new WDChaineA();

            try
            {
                vWD_bCorreccio.setValeur(true);
                GWDPFitxades_5estrelles.getInstance();if (!(fWD_httpRequestGet_global(((GWDPFitxades_5estrelles.getInstance().vWD_gsAdreca).opPlus("/executarfitxarapp.asp?metode=obtenir_mail_gestio"))).getBoolean()))
                {
                    fWD_info_propi(new WDChaineU("ERROR: No se ha realizar la conexión con el servidor, revisar configuración"), new WDBooleen(true));
                    return new WDBooleen(false);
                }
                vWD_sXML.setValeur(fWD_httpGetResult_global());

                // Extraure el contingut de XML
                vWD_sXML.setValeur(fWD_posarCapXml_global(WDAPIXmlClassic.xmlExtraitChaine(vWD_sXML.getString(), "DADES")));

                vWD_bCorreccio.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sXML.getString(), "RESULTAT").opEgal("0", 0));
                if (!(vWD_bCorreccio.getBoolean()))
                {
                    fWD_info_propi(WDAPIXmlClassic.xmlExtraitChaine(vWD_sXML.getString(), "ERROR"), new WDBooleen(true));
                }

            }
            catch (WDErreurNonFatale | WDException MonErreur)
            {
                MonErreur.catch_GEN();	//Informer sur l'erreur qui vient de se produire

                return MonErreur.getValeurRetour();
            }

            // RESULTAT
            return vWD_bCorreccio;



        }
        finally
        {
            finExecProcGlobale();
        }
    }


    public static WDObjet fWD_validarVersio_global()
    {
        ms_instance.initExecProcGlobale("validarVersio_global");
        try
        {
            WDObjet vWD_bResultat= new WDBooleen();
            WDObjet vWD_sResultat= new WDChaineA();

            WDObjet vWD_sVersioRemota= new WDChaineU();
            WDObjet vWD_sVersio = new WDChaineU();

            try
            {
                vWD_bResultat.setValeur(fWD_httpRequestGet_global(new WDChaineU("http://www.app-server.example/ObtenerInfo.php?aplicaciones=servicio_limpieza")));
                if (!(vWD_bResultat.getBoolean()))
                {
                    WDAPIToast.toastAffiche(new WDChaineU("ERROR: No se ha podido recuperar la versión de la aplicación"));
                    vWD_bResultat.setValeur(false);
                }
                else
                {
                    vWD_sResultat.setValeur(fWD_httpGetResult_global());
                    if (vWD_sResultat.opEgal("", 0))
                    {
                        vWD_bResultat.setValeur(false);
                    }
                    else
                    {
                        vWD_sVersioRemota.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.minuscule(WDAPIXmlClassic.xmlExtraitChaine(vWD_sResultat.getString(), "VERSION"))));
                        vWD_sVersio.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.minuscule(WDAPIExe.exeInfo("VERSION"))));

                        // Versió antiga: proposar l'actualització
                        if ((vWD_sVersio.opInf(vWD_sVersioRemota)) && (WDAPIDialogue.dialogue(0).opEgal(1, 0)))
                        {
                            WDAPIDiversSTD.lanceAppliAssociee("https://play.google.com/store/apps/details?id=com.mycompany.fitxades_5estrelles");
                            WDAPIVM.finProgramme();
                        }
                    }
                }

            }
            catch (WDErreurNonFatale | WDException MonErreur)
            {
                MonErreur.catch_GEN();	//Informer sur l'erreur qui vient de se produire

                return MonErreur.getValeurRetour();
            }

            return vWD_bResultat;

        }
        finally
        {
            finExecProcGlobale();
        }
    }


    public static void fWD_enviarErrorsFitxatge_global(WDObjet pWD_Re_fLatEspe, WDObjet pWD_Re_fLonEspe, WDObjet pWD_Re_oPosiGPS, WDObjet pWD_Re_xDistMax,
            WDObjet vWD_Re_sMissatge)
    {
        ms_instance.initExecProcGlobale("enviarErrorsFitxatge_global");
        try
        {
            WDObjet vWD_bCorrecte = new WDBooleen();
            WDObjet vWD_sContingut = new WDChaineA();

            WDObjet vWD_Re_fLatEspe = WDParametre.traiterParametre(pWD_Re_fLatEspe, 1, false, 12);
            WDObjet vWD_Re_fLonEspe = WDParametre.traiterParametre(pWD_Re_fLonEspe, 2, false, 12);
            WDObjet vWD_Re_oPosiGPS = WDParametre.traiterParametreClasse(pWD_Re_oPosiGPS, 3, false, WDGeoPosition.class, 111);
            WDObjet vWD_Re_xDistMax = WDParametre.traiterParametre(pWD_Re_xDistMax, 4, false, 12);

            try
            {
                vWD_bCorrecte.setValeur(true);


                fWD_hg_propi(new WDBooleen(true));

                vWD_sContingut.setValeur("metode=error_fitxada&dades=<EMPLEAT>");
                vWD_sContingut.setValeur(((((((((((((((((vWD_sContingut.opPlus(GWDPFitxades_5estrelles.getInstance().vWD_gsEmpleat_Actual)).opPlus("</EMPLEAT>")).opPlus("<LATESP>")).opPlus(vWD_Re_fLatEspe)).opPlus("</LATESP>")).opPlus("<LONESP>")).opPlus(vWD_Re_fLonEspe)).opPlus("</LONESP>")).opPlus("<LATREA>")).opPlus(vWD_Re_oPosiGPS.getProp(EWDPropriete.PROP_LATITUDE))).opPlus("</LATREA>")).opPlus("<LONREA>")).opPlus(vWD_Re_oPosiGPS.getProp(EWDPropriete.PROP_LONGITUDE))).opPlus("</LONREA>")).opPlus("<DISTANCIA>")).opPlus(vWD_Re_xDistMax)).opPlus("</DISTANCIA>"));


                if (vWD_Re_sMissatge.opEgal("", 0))
                {
                    // Esbrinar el tipus d'error
                    if ( ((vWD_Re_fLatEspe.opEgal(0, 0))  &&   (vWD_Re_fLonEspe.opEgal(0, 0)) ) )
                    {
                        vWD_Re_sMissatge.setValeur("Tarea sin coordenadas.");
                    }
                    else if ( ((vWD_Re_oPosiGPS.getProp(EWDPropriete.PROP_LATITUDE).opEgal(0, 0))  &&   (vWD_Re_oPosiGPS.getProp(EWDPropriete.PROP_LONGITUDE).opEgal(0, 0)) ) || (vWD_Re_xDistMax.opEgal(999999999, 0)) )
                    {
                        vWD_Re_sMissatge.setValeur("No se ha podido recuperar la posición GPS");
                    }
                    else if (vWD_Re_xDistMax.opSup(GWDPFitxades_5estrelles.getInstance().vWD_gxDistFitxar))
                    {
                        vWD_Re_sMissatge.setValeur("Se ha superado la distancia permitida.");
                    }
                }

                if (vWD_Re_sMissatge.opDiff(""))
                {
                    vWD_sContingut.setValeur(vWD_sContingut.opPlus((((new WDChaineU("<ERROR>")).opPlus(WDAPIChaine.sansAccent(vWD_Re_sMissatge))).opPlus("</ERROR>"))));
                }


                GWDPFitxades_5estrelles.getInstance();vWD_bCorrecte.setValeur(fWD_httpRequestPost_global(((GWDPFitxades_5estrelles.getInstance().vWD_gsAdreca).opPlus("/executarfitxarapp_post.asp")), vWD_sContingut, new WDBooleen(false)));
                fWD_hg_propi(new WDBooleen(false));

            }
            catch (WDErreurNonFatale| WDException MonErreur)
            {
                MonErreur.catch_GEN();	//Informer sur l'erreur qui vient de se produire

            }
        }
        finally
        {
            finExecProcGlobale();
        }
    }


    public static void fWD_enviarErrorsFitxatge_global(WDObjet vWD_Re_fLatEspe, WDObjet vWD_Re_fLonEspe, WDObjet vWD_Re_oPosiGPS, WDObjet vWD_Re_xDistMax)
    {
        fWD_enviarErrorsFitxatge_global(vWD_Re_fLatEspe, vWD_Re_fLonEspe, vWD_Re_oPosiGPS, vWD_Re_xDistMax, new WDChaineU(""));
    }




    public static String conexioCentral(String sAdreca,int iTimeout)
    {
        InputStream oResultGet;
        BufferedReader oBuffer;

        HttpURLConnection connection = null;
        String sLine = null;
        StringBuilder sb = new StringBuilder();

        try
        {
            // Establecemos la conexion

            URL oUrl = new URL(sAdreca);
            connection = (HttpURLConnection) oUrl.openConnection();
            connection.setConnectTimeout(iTimeout * 1000);

            connection.setRequestMethod("GET");

            oResultGet = connection.getInputStream();
            if(oResultGet != null)
            {
                oBuffer = new BufferedReader(new InputStreamReader(oResultGet,"ISO-8859-1"));
                while ((sLine = oBuffer.readLine()) != null)
                {
                    sb.append(sLine);
                }
                oBuffer.close();
            }
        }
        catch (Exception e)
        {
            // A failed probe answers nothing, whatever the exception, so its address is not taken
            sb.setLength(0);
        }
        finally
        {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return sb.toString();

    }


    public static void fWD_info_propi(WDObjet vWD_sMissatge, WDObjet vWD_bErrorLog)
    {
        ms_instance.initExecProcGlobale("info_propi");
        try
        {
            try
            {
                if (WDAPIVM.enModeArrierePlan().getBoolean())
                {
                    WDAPIToast.toastAffiche(vWD_sMissatge.getString(), 1, 2, 1);
                }
                else if (vWD_bErrorLog.getBoolean())
                {
                    WDAPIDialogue.erreur(vWD_sMissatge.getString());
                }
                else
                {
                    WDAPIDialogue.info(vWD_sMissatge.getString());
                }

            }
            catch (WDErreurNonFatale | WDException MonErreur)
            {
                MonErreur.catch_GEN();	//Informer sur l'erreur qui vient de se produire

            }
        }
        finally
        {
            finExecProcGlobale();
        }
    }


    public static void fWD_info_propi(WDObjet vWD_sMissatge)
    {
        fWD_info_propi(vWD_sMissatge, new WDBooleen(false));
    }

    // -----------------------------------------------------------------------------------------
    // procedura 	: fWD_obtenirID_global
    // description	: Obté un identificador que s'utilitzarà per distingir cada dispositiu
    // -----------------------------------------------------------------------------------------

    public static WDObjet fWD_obtenirID_global()
    {
        ms_instance.initExecProcGlobale("obtenirID_global");

        try
        {
            try
            {
                GWDPFitxades_5estrelles.getInstance();if (GWDPFitxades_5estrelles.vWD_gsId.opEgal("", 0))
                {
                    // Android anterior a la versió 10: número de sèrie
                    if (WDAPIChaine.val(WDAPISys.sysVersionAndroid(1)).opInf(10))
                    {
                        GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsId.setValeur(WDAPISys.sysNumSerie());
                    }
                    else
                    {
                        GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsId.setValeur(WDAPINet.netAdresseMac());
                    }

                    GWDPFitxades_5estrelles.getInstance();if (GWDPFitxades_5estrelles.vWD_gsId.opEgal("", 0))
                    {
                        // Provem a llegir-lo del fitxer de registre
                        GWDPFitxades_5estrelles.getInstance();if (WDAPIFichier.fFichierExiste(GWDPFitxades_5estrelles.vWD_gsRutaID.getString()).getBoolean())
                        {
                            GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsId.setValeur(WDAPIFichier.fChargeTexte(GWDPFitxades_5estrelles.vWD_gsRutaID.getString()));
                        }

                        GWDPFitxades_5estrelles.getInstance();if (GWDPFitxades_5estrelles.vWD_gsId.opEgal("", 0))
                        {
                            // Posar usuari APK i anotar-lo al fitxer de registre
                            fWD_actualitzarUsuari_global();
                        }
                    }
                }

                GWDPFitxades_5estrelles.getInstance();
                return GWDPFitxades_5estrelles.vWD_gsId;
            }
            catch (WDErreurNonFatale| WDException MonErreur)
            {
                MonErreur.catch_GEN();	//Informer sur l'erreur qui vient de se produire

                return MonErreur.getValeurRetour();
            }
        }
        finally
        {
            finExecProcGlobale();
        }
    }


    public static void fWD_actualitzarUsuari_global()
    {
        ms_instance.initExecProcGlobale("actualitzarUsuari_global");
        try
        {
            WDObjet vWD_sNumeroID= new WDChaineU();

            try
            {
                GWDPFitxades_5estrelles.getInstance();if (GWDPFitxades_5estrelles.vWD_gsRutaID.opEgal("", 0))
                {
                    return;
                }

                // Android anterior a la versió 10: número de sèrie
                if (WDAPIChaine.val(WDAPISys.sysVersionAndroid(1)).opInf(10))
                {
                    vWD_sNumeroID.setValeur(WDAPISys.sysNumSerie());
                }
                else
                {
                    vWD_sNumeroID.setValeur(WDAPINet.netAdresseMac());
                }

                if (vWD_sNumeroID.opEgal("", 0))
                {
                    // Només guardar l'identificador si no n'hi ha d'altre
                    // Desar-lo en un fitxer
                    GWDPFitxades_5estrelles.getInstance();WDAPIFichier.fSauveTexte(GWDPFitxades_5estrelles.vWD_gsRutaID.getString(),GWDPFitxades_5estrelles.vWD_gsUsuariApk);

                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gsId.setValeur(GWDPFitxades_5estrelles.vWD_gsUsuariApk);
                }
            }
            catch (WDErreurNonFatale | WDException MonErreur)
            {
                MonErreur.catch_GEN();	//Informer sur l'erreur qui vient de se produire

            }

        }
        finally
        {
            finExecProcGlobale();
        }
    }


    public static void fWD_hg_propi(WDObjet vWD_bIni, WDObjet vWD_sMissatge)
    {
        ms_instance.initExecProcGlobale("hg_propi");
        try
        {
            try
            {
                if (!(vWD_bIni.getBoolean()))
                {

                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gbMostrant_HG.setValeur(false);
                    WDAPIDivers.fenAttenteFin();
                }
                else if ( !((WDAPIVM.enModeArrierePlan()).getBoolean())  &&   ((!(GWDPFitxades_5estrelles.getInstance().vWD_gbMostrant_HG.getBoolean()))) )
                {

                    GWDPFitxades_5estrelles.getInstance();GWDPFitxades_5estrelles.vWD_gbMostrant_HG.setValeur(true);
                    if(vWD_sMissatge.opEgal("", 0)) {
                        WDAPIDivers.fenAttenteDebut("Comunicando...");
                    } else {
                        WDAPIDivers.fenAttenteDebut(vWD_sMissatge.getString());
                    }
                }

            }
            catch (WDErreurNonFatale | WDException MonErreur)
            {
                MonErreur.catch_GEN();	//Informer sur l'erreur qui vient de se produire

            }
        }
        finally
        {
            finExecProcGlobale();
        }
    }



    public static void fWD_hg_propi(WDObjet vWD_bIni)
    {
        fWD_hg_propi(vWD_bIni, new WDChaineU(""));
    }

    public static WDObjet fWD_generarInfoEle_global(WDObjet pWD_iCita, WDObjet pWD_sRutaFitxer)
    {
        ms_instance.initExecProcGlobale("generarInfoEle_global");
        try
        {
            WDObjet vWD_sCodiResultat = new WDChaineA();
            WDObjet vWD_sRes = new WDChaineU();
            WDObjet vWD_nomFitxer = new WDChaineU();
            WDObjet vWD_sFitxerPrueba = new WDChaineU();
            WDObjet vWD_sRuta= new WDChaineU();

            WDObjet vWD_bResult= new WDBooleen();
            WDObjet vWD_bDescarregat= new WDBooleen();

            WDObjet vWD_iIntentsEspera= new WDEntier4();

            // PARÀMETRES
            // ----------
            WDObjet vWD_iCita = WDParametre.traiterParametre(pWD_iCita, 1, false, 8);
            WDObjet vWD_sRutaFitxer= WDParametre.traiterParametre(pWD_sRutaFitxer, 2, false, 16);
            try
            {
                fWD_hg_propi(new WDBooleen(true), new WDChaineU("Descargando imagen"));
                vWD_sRutaFitxer.setValeur("");

                GWDPFitxades_5estrelles.getInstance();vWD_sRuta.setValeur(GWDPFitxades_5estrelles.vWD_gsDirApp.opPlus(vWD_iCita).opPlus("/"));
                vWD_bResult.setValeur(false);

                GWDPFitxades_5estrelles.getInstance();vWD_bResult.setValeur(fWD_httpRequestGet_global((((GWDPFitxades_5estrelles.getInstance().vWD_gsAdreca).opPlus("/executarfitxarapp.asp?metode=generar_info_ele&cita=")).opPlus(vWD_iCita))));
                if (vWD_bResult.getBoolean())
                {
                    // Obtenir la resposta
                    vWD_sCodiResultat.setValeur(fWD_httpGetResult_global());
                    vWD_sRutaFitxer.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sCodiResultat.getString(), "RESULTAT_OPE"));
                    vWD_sRes.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sCodiResultat.getString(), "ERROR"));
                    vWD_nomFitxer.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sCodiResultat.getString(), "FITXER"));
                    vWD_bResult.setValeur(vWD_sRutaFitxer.opEgal("1", 0));
                }

                if ( (vWD_bResult.getBoolean())  )
                {
                    // Crear el directori de destinació si no existeix
                    if (!WDAPIFichier.fRep(vWD_sRuta.getString(), 55).getBoolean())
                    {
                        WDAPIFichier.fRepCree(vWD_sRuta.getString());
                    }

                    GWDPFitxades_5estrelles.getInstance();vWD_sRutaFitxer.setValeur(GWDPFitxades_5estrelles.vWD_gsDirApp.opPlus(vWD_nomFitxer));

                    // El fitxer ha de quedar dins del directori de l'aplicació
                    GWDPFitxades_5estrelles.getInstance();if (!dinsDirectori(GWDPFitxades_5estrelles.vWD_gsDirApp.getString(), vWD_sRutaFitxer.getString()))
                    {
                        fWD_hg_propi(new WDBooleen(false));
                        return new WDBooleen(false);
                    }

                    GWDPFitxades_5estrelles.getInstance();vWD_sFitxerPrueba.setValeur(GWDPFitxades_5estrelles.vWD_gsDirApp.opPlus("prova.txt"));

                    // Descarregar el fitxer directament a la ruta local
                    WDAPIHttp.HTTPDestination(vWD_sRutaFitxer.getString());

                    GWDPFitxades_5estrelles.getInstance();vWD_bResult.setValeur(WDAPIHttp.HTTPRequete(((GWDPFitxades_5estrelles.getInstance().vWD_gsAdreca).opPlus("/")).opPlus(vWD_nomFitxer).getString()));
                    if(vWD_bResult.getBoolean())
                    {
                        vWD_bDescarregat.setValeur(false);
                        vWD_iIntentsEspera.setValeur(1);

                        // Esperar que el fitxer s'hagi escrit abans de continuar
                        while (( (vWD_bDescarregat.getBoolean()) == false  && ( vWD_iIntentsEspera.opInfEgal(100) ) ))
                        {
                            WDAPIFichier.fSauveTexte(vWD_sFitxerPrueba.getString(), (new WDChaineU("esperant que la descarrega del fitxer. Iteracio: ")).opPlus(vWD_iIntentsEspera));

                            vWD_bDescarregat.setValeur((WDAPIFichier.fTaille(vWD_sRutaFitxer.getString())).opSup(1000));

                            vWD_iIntentsEspera.opInc();
                        }

                        vWD_sCodiResultat.setValeur((WDAPIHttp.HTTPDonneResultat()));
                    }

                }
                fWD_hg_propi(new WDBooleen(false));
                return new WDBooleen(vWD_bDescarregat.getBoolean()  &&  vWD_sRutaFitxer.opDiff("")  &&  WDAPIFichier.fFichierExiste(vWD_sRutaFitxer.getString()).getBoolean());
            }
            catch (WDErreurNonFatale| WDException MonErreur)
            {
                MonErreur.catch_GEN();	//Informer sur l'erreur qui vient de se produire

                return MonErreur.getValeurRetour();
            }
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    private static boolean dinsDirectori(String sBase, String sRuta)
    {
        try
        {
            File oBase = new File(sBase.isEmpty() ? "." : sBase).getCanonicalFile();
            File oRuta = new File(sRuta).getCanonicalFile();
            String sPrefix = oBase.getPath().endsWith(File.separator) ? oBase.getPath() : oBase.getPath() + File.separator;
            return oRuta.getPath().startsWith(sPrefix);
        }
        catch (IOException e)
        {
            return false;
        }
    }

    protected String getNomCollection()
    {
        return "COL_GlobalProcedures";
    }
    private static final GWDCPCOL_GlobalProcedures ms_instance = new GWDCPCOL_GlobalProcedures();

}
