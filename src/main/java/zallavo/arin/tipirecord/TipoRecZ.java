package zallavo.arin.tipirecord;

import zallavo.arin.errori.ErrorDesc;
import zallavo.arin.errori.ErrorSet;
import zallavo.arin.main.RLOCA0;

import java.util.Vector;

public class TipoRecZ {

	/**
	 * Template for error rows, reused and blanked again by every verify method.
	 */
	StringBuffer temp = null;
	String s = null;
	String sLineZ = null;
	/**
	 * Holds only this record's rows; unlike TipoRecI, the vector is created here and read back
	 * through getVErrori.
	 */
	Vector vErroriZ = null;
	
	// CAMPI Z
	String fieldTipoRecordTappo = "";
	String fieldNrecB = "";
	String fieldNrecC = "";
	String fieldNrecI = "";

	// CONSTRUCTOR
	public TipoRecZ(String sLineZ) {
		this.sLineZ = sLineZ;
		vErroriZ = new Vector();
		// Struttura della riga di errore
		temp = new StringBuffer(
				"                                                                                                                                  ");
		s = "";
		

		setNumRecB(sLineZ.substring(15, 24));
		setNumRecC(sLineZ.substring(24, 33));
		setNumRecI(sLineZ.substring(33, 42));
		
		// The int results are ignored: every check runs, and only the vector records failures.
		verifyNumRecB();
		verifyNumRecC();
		verifyNumRecI();

		if(vErroriZ.isEmpty() == false)
			RLOCA0.bResult = false;
	}

	public String getLine() {
		return sLineZ;
	}

	// GET METHODS
	String getNumRecB() {
		return fieldNrecB.trim();
	}

	String getNumRecC() {
		return fieldNrecC.trim();
	}

	public String getNumRecI() {
		return fieldNrecI.trim();
	}

	public Vector getVErrori() {
		return vErroriZ;
	}


	// SET METHODS
	private void setNumRecB(String sNumRecB) {
		fieldNrecB = sNumRecB;
	}

	private void setNumRecC(String sNumRecC) {
		fieldNrecC = sNumRecC;
	}

	public void setNumRecI(String sNumRecI) {
		fieldNrecI = sNumRecI;
	}

	/**
	 * Controllo numero record B trascritti
	 * 
	 */
	private int verifyNumRecB() {
		// The value is trimmed first, so padding is allowed: "       12" parses to 12, while an
		// all-blank field becomes empty and fails to parse.
		String aP = this.getNumRecB();
		try {
			Long.parseLong(aP);
		} catch (NumberFormatException n) {
			ErrorDesc errZ001 = ErrorSet.access().getError("Z001");
			temp.insert(0, errZ001.getCode());
			// A Z row has no request id, so one space is inserted where TipoRecI puts the
			// 15-character id.
			temp.insert(5, " ");
			temp.insert(20, errZ001.getLevel());
			temp.insert(22, errZ001.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriZ.addElement(s);
			// ripulisci
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}// catch
		// For example, a count of 12 with RLOCA0.totRecBLetti at 11 adds Z002 and returns 1.
		if (Long.parseLong(aP) != RLOCA0.totRecBLetti) {
			ErrorDesc errZ002 = ErrorSet.access().getError("Z002");
			temp.insert(0, errZ002.getCode());
			temp.insert(5, " ");
			temp.insert(20, errZ002.getLevel());
			temp.insert(22, errZ002.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriZ.addElement(s);
			// ripulisci
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}// if
		return 0;
	}// verifyNumRecB

	/**
	 * Controllo numero record C trascritti
	 * 
	 */
	private int verifyNumRecC() {
		String aP = this.getNumRecC();
		try {
			Long.parseLong(aP);
		} catch (NumberFormatException n) {
			ErrorDesc errZ003 = ErrorSet.access().getError("Z003");
			temp.insert(0, errZ003.getCode());
			temp.insert(5, " ");
			temp.insert(20, errZ003.getLevel());
			temp.insert(22, errZ003.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriZ.addElement(s);
			// ripulisci
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}// catch
		if (Long.parseLong(aP) != RLOCA0.totRecCLetti) {
			ErrorDesc errZ004 = ErrorSet.access().getError("Z004");
			temp.insert(0, errZ004.getCode());
			temp.insert(5, " ");
			temp.insert(20, errZ004.getLevel());
			temp.insert(22, errZ004.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriZ.addElement(s);
			// ripulisci
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}// if
		return 0;
	}// verifyNumRecC

	
	
	
	/**
	 * Controllo numero record I trascritti
	 * 
	 */
	public int verifyNumRecI() {
		// Same two-step check as for B and C: Z005 for a count that does not parse, Z006 for a
		// mismatch with RLOCA0.totRecILetti.
		String aP = this.getNumRecI();
		try {
			Long.parseLong(aP);
		} catch (NumberFormatException n) {
			ErrorDesc errZ005 = ErrorSet.access().getError("Z005");
			temp.insert(0, errZ005.getCode());
			temp.insert(5, " ");
			temp.insert(20, errZ005.getLevel());
			temp.insert(22, errZ005.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriZ.addElement(s);
			// ripulisci
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}// catch
		if (Long.parseLong(aP) != RLOCA0.totRecILetti) {
			ErrorDesc errZ006 = ErrorSet.access().getError("Z006");
			temp.insert(0, errZ006.getCode());
			temp.insert(5, " ");
			temp.insert(20, errZ006.getLevel());
			temp.insert(22, errZ006.getMsg());
			temp.setLength(130);
			s = temp.toString();
			vErroriZ.addElement(s);
			// ripulisci
			for (int i = 0; i < temp.length(); i++)
				temp.setCharAt(i, ' ');
			return 1;
		}// if
		return 0;
	}// verifyNumRecI

	

}// class
