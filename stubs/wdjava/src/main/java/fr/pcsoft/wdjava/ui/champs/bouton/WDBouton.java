package fr.pcsoft.wdjava.ui.champs.bouton;

import fr.pcsoft.wdjava.ui.WDElementUI;

/* Stand-in for the missing runtime, written from its callers. */
/** A button: its click is clicSurBoutonGauche (a person's tap is a call of it). Its setters keep nothing. */
public class WDBouton extends WDElementUI {
	public void setBoutonOnOff(boolean b) {
	}

	public void setCadreEnfonce(Object cadre) {
	}

	public void setCadreGrise(Object cadre) {
	}

	public void setCadreRepos(Object cadre) {
	}

	public void setCadreSurvol(Object cadre) {
	}

	public void setImage(String image, int a, int b, int c, Object d, Object e, Object f) {
	}

	public void setImageEtat(int a) {
	}

	public void setImageFond(String image, int a, int b, int c, int d) {
	}

	public void setImageFond9Images(int[] decoupe, int a, int b, int c, int d) {
	}

	public void setImageFondEtat(int a) {
	}

	public void setLibelleHAlign(int a) {
	}

	public void setLibelleVAlign(int a) {
	}

	public void setStyleLibelleEnfonce(int a, Object police, int b, int c) {
	}

	public void setStyleLibelleRepos(int a, Object police, int b, int c) {
	}

	public void setStyleLibelleSurvol(int a, Object police, int b, int c) {
	}

	public void setTypeActionPredefinie(int a) {
	}

	public void setTypeBouton(int a) {
	}
}
