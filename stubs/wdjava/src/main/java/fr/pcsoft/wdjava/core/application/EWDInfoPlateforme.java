package fr.pcsoft.wdjava.core.application;

/* Stand-in for the missing runtime, written from its callers. */
public enum EWDInfoPlateforme {
	DPI_ECRAN, HAUTEUR_ACTION_BAR, HAUTEUR_BARRE_SYSTEME, HAUTEUR_BARRE_TITRE, HAUTEUR_ECRAN, LARGEUR_ECRAN
}
