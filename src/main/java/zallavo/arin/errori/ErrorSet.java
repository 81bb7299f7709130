/*
 * Builds one shared catalog that maps short string codes to ErrorDesc entries, each with an
 * Italian message and a level from ErrorLevel. The single instance is made when the class is first
 * initialized, and the private constructor fills the table. Callers get that instance through
 * access() and look codes up with getError. No method here adds or removes entries after
 * construction. The ErrorDesc objects are handed out as they are, and they have setters, so a
 * change made through one lookup is seen by every later lookup of the same code.
 */
package zallavo.arin.errori;

import java.util.Hashtable;

public class ErrorSet 
{
  /**
   * Built eagerly by the static initializer, so the table is full before access() can return.
   * Because the constructor is private, this is the only instance the class creates.
   */
  static private ErrorSet errorSet = new ErrorSet();
  /**
   * Raw Hashtable from code string to ErrorDesc, which is why getError casts what it gets back.
   * Hashtable methods are synchronized, and the table is only written inside the constructor.
   */
  private Hashtable htErrors = null;
 /*------------------------------------------------*/
  private ErrorSet()
  {
    // The table has to exist before the puts below. In every put the key is the same string as the
    // code stored in the ErrorDesc, so getError(c).getCode() equals c.
    htErrors = new Hashtable();
    /*-----------------------------------------------*/
    /*                   ERRORI BLOCCANTI            */
    /*-----------------------------------------------*/
    htErrors.put("F001",new ErrorDesc("F001","Elaborazione interrotta: impossibile leggere file in input",ErrorLevel.FILE_ERROR));
    // F codes cover the structure of the whole input or output file: whether it can be read or
    // written, record lengths, which record types appear, and the order of records. Every F entry
    // has level FILE_ERROR.
    htErrors.put("F002",new ErrorDesc("F002","Elaborazione interrotta: nel file non sono presenti record",ErrorLevel.FILE_ERROR));
    htErrors.put("F003",new ErrorDesc("F003","Elaborazione interrotta: lunghezza Record A errata",ErrorLevel.FILE_ERROR));
    htErrors.put("F004",new ErrorDesc("F004","Elaborazione interrotta: lunghezza Record Z errata",ErrorLevel.FILE_ERROR));
    htErrors.put("F005",new ErrorDesc("F005","Elaborazione interrotta: Record Z presente più volte",ErrorLevel.FILE_ERROR));
    htErrors.put("F006",new ErrorDesc("F006","Elaborazione interrotta: tipologie Record diverse da 'B' e 'Z'",ErrorLevel.FILE_ERROR));
    htErrors.put("F007",new ErrorDesc("F007","Elaborazione interrotta: Record Z assente",ErrorLevel.FILE_ERROR));
    htErrors.put("F008",new ErrorDesc("F008","Elaborazione interrotta: impossibile scrivere file di output",ErrorLevel.FILE_ERROR));
    htErrors.put("F009",new ErrorDesc("F009","Elaborazione interrotta: lunghezza Record B errata",ErrorLevel.FILE_ERROR));
    htErrors.put("F010",new ErrorDesc("F010","Elaborazione interrotta: lunghezza Record C errata",ErrorLevel.FILE_ERROR));
    // F011 to F013 concern C records: where they come in the sequence, whether their request id
    // matches the B record before them, and their operation type.
    htErrors.put("F011",new ErrorDesc("F011","Elaborazione interrotta: Record C fuori sequenza",ErrorLevel.FILE_ERROR));
    htErrors.put("F012",new ErrorDesc("F012","Elaborazione interrotta: Id richiesta record C non congruente con quella del record B",ErrorLevel.FILE_ERROR));
    htErrors.put("F013",new ErrorDesc("F013","Elaborazione interrotta: per un record di tipo C il tipo operazione deve essere C",ErrorLevel.FILE_ERROR));
    
    // This message and the next two end with a colon and a space. getMsg returns that ending as
    // stored, so text joined after it reads as a continuation.
    htErrors.put("F015",new ErrorDesc("F015","Elaborazione interrotta: per un record di tipo B con tipo operazione C bisogna avere un record di tipo C  : ",ErrorLevel.FILE_ERROR));
    // Together with F015 and F017, this states the required record order: B (then C when the
    // operation type is C), followed by I.
    htErrors.put("F016",new ErrorDesc("F016","Elaborazione interrotta: dopo un record di tipo B o un record di tipo C bisogna avere un record di tipo I  : ",ErrorLevel.FILE_ERROR));
    htErrors.put("F017",new ErrorDesc("F017","Elaborazione interrotta: per un record di tipo B con tipo operazione C, il record I deve seguire il record C   : ",ErrorLevel.FILE_ERROR));
    
    
    htErrors.put("F018",new ErrorDesc("F018","Elaborazione interrotta: Id richiesta record I non congruente con quella del record B",ErrorLevel.FILE_ERROR));

    

    /*-----------------------------------------------*/
    /*                   TIPO A                      */
    /*-----------------------------------------------*/
    htErrors.put("A001",new ErrorDesc("A001","Tipo Record errato",ErrorLevel.FILE_ERROR));
    // A codes check the fields of the opening A record. They use FILE_ERROR like the F block, so a
    // bad header gets the top level, 3.
    htErrors.put("A002",new ErrorDesc("A002","Codice fornitura errato",ErrorLevel.FILE_ERROR));
    htErrors.put("A003",new ErrorDesc("A003","Codice fiscale fornitore errato",ErrorLevel.FILE_ERROR));
    htErrors.put("A004",new ErrorDesc("A004","Codice fiscale conto errato",ErrorLevel.FILE_ERROR));
    htErrors.put("A005",new ErrorDesc("A005","Data pagamento errata",ErrorLevel.FILE_ERROR));
    htErrors.put("A006",new ErrorDesc("A006","Tipo Record finale errato",ErrorLevel.FILE_ERROR));
    htErrors.put("A007",new ErrorDesc("A007","Codice fiscale intestatario contratti errato",ErrorLevel.FILE_ERROR));
    // A cross-check between the account holder's tax code and the other codes given in the record,
    // not a check of format alone.
    htErrors.put("A008",new ErrorDesc("A008","Codice fiscale del titolare del conto incongruente con gli altri codici indicati",ErrorLevel.FILE_ERROR));
    /*-----------------------------------------------*/
    /*                   TIPO B                      */
    /*-----------------------------------------------*/
    htErrors.put("B002",new ErrorDesc("B002","Tipo Record errato",ErrorLevel.RECORD_ERROR));
    // B codes check fields of each B record and mostly use RECORD_ERROR (2), which is lower than
    // the file-level entries.
    htErrors.put("B003",new ErrorDesc("B003","Tipo operazione errata",ErrorLevel.RECORD_ERROR));
    htErrors.put("B004",new ErrorDesc("B004","Codice ufficio errato",ErrorLevel.RECORD_ERROR));
    htErrors.put("B005",new ErrorDesc("B005","Anno registrazione errato",ErrorLevel.RECORD_ERROR));
    htErrors.put("B006",new ErrorDesc("B006","Serie registrazione errata",ErrorLevel.RECORD_ERROR));
    htErrors.put("B007",new ErrorDesc("B007","Numero registrazione errato",ErrorLevel.RECORD_ERROR));
    htErrors.put("B008",new ErrorDesc("B008","SottoNumero registrazione errato",ErrorLevel.RECORD_ERROR));
    htErrors.put("B009",new ErrorDesc("B009","Anno pagamento errato",ErrorLevel.RECORD_ERROR));
    htErrors.put("B010",new ErrorDesc("B010","Importo canone formalmente errato",ErrorLevel.RECORD_ERROR));
    htErrors.put("B011",new ErrorDesc("B011","Tipo canone errato",ErrorLevel.RECORD_ERROR));
    htErrors.put("B012",new ErrorDesc("B012","Identificativo contratto errato",ErrorLevel.RECORD_ERROR));
    htErrors.put("B013",new ErrorDesc("B013","Agevolazione errata",ErrorLevel.RECORD_ERROR));
    htErrors.put("B014",new ErrorDesc("B014","Imposta registro formalmente errata",ErrorLevel.RECORD_ERROR));
    // B015 (self-assessed tax lower than the computed tax) is a RECORD_ERROR. Its opposite case,
    // B019 on the next lines, is the only WARNING in the table.
    htErrors.put("B015",new ErrorDesc("B015","Imposta di registro autoliquidata minore della calcolata",ErrorLevel.RECORD_ERROR));
    htErrors.put("B016",new ErrorDesc("B016","Importo sanzioni formalmente errato",ErrorLevel.RECORD_ERROR));
    htErrors.put("B017",new ErrorDesc("B017","Importo interessi formalmente errato",ErrorLevel.RECORD_ERROR));
    htErrors.put("B018",new ErrorDesc("B018","Anno registrazione maggiore anno pagamento",ErrorLevel.RECORD_ERROR));
    // Entry with level 1: getError("B019").getLevel() returns 1, while getError("B015").getLevel()
    // returns 2.
    htErrors.put("B019",new ErrorDesc("B019","Imposta di registro autoliquidata maggiore della calcolata",ErrorLevel.WARNING));
    htErrors.put("B020",new ErrorDesc("B020","Data del pagamento incongruente con l'anno di registrazione",ErrorLevel.RECORD_ERROR));
    // B021 and B034 both limit which fields may be filled when the registration series is 3T.
    htErrors.put("B021",new ErrorDesc("B021","E' indicato il sottonumero registrazione in presenza di serie 3T",ErrorLevel.RECORD_ERROR));
    htErrors.put("B022",new ErrorDesc("B022","Tutte le richieste devono riferirsi a contratti registrati nello stesso ufficio",ErrorLevel.RECORD_ERROR));
    htErrors.put("B023",new ErrorDesc("B023","Anno del pagamento non previsto in caso di proroga",ErrorLevel.RECORD_ERROR));
    // B024 to B029 and B032 check the extension: its start and end dates, their order, its length,
    // its payment type and how many annual periods it covers.
    htErrors.put("B024",new ErrorDesc("B024","Data inizio della proroga errata",ErrorLevel.RECORD_ERROR));
    htErrors.put("B025",new ErrorDesc("B025","Data fine della proroga errata",ErrorLevel.RECORD_ERROR));
    htErrors.put("B026",new ErrorDesc("B026","Data inizio della proroga posteriore alla data finale",ErrorLevel.RECORD_ERROR));
    htErrors.put("B027",new ErrorDesc("B027","La durata della proroga non può essere inferiore ad 1 mese",ErrorLevel.RECORD_ERROR));
    htErrors.put("B028",new ErrorDesc("B028","Tipo pagamento della proroga errato",ErrorLevel.RECORD_ERROR));
    htErrors.put("B029",new ErrorDesc("B029","Numero annualità della proroga superiore al massimo consentito",ErrorLevel.RECORD_ERROR));
    htErrors.put("B030",new ErrorDesc("B030","Tipo pagamento 'P' ammesso solo per oggetto 02, 04, 05, 06, 07, 08 ,09, 10, 11, 12, 14, 15",ErrorLevel.RECORD_ERROR));
    htErrors.put("B031",new ErrorDesc("B031","Oggetto della locazione errato",ErrorLevel.RECORD_ERROR));
    htErrors.put("B032",new ErrorDesc("B032","Mancanza dei dati necessari per il calcolo dell'imposta sulla proroga",ErrorLevel.RECORD_ERROR));
    htErrors.put("B033",new ErrorDesc("B033","Flag denuncia errato",ErrorLevel.RECORD_ERROR));
    htErrors.put("B034",new ErrorDesc("B034","Per la serie di registrazione 3T il codice fiscale della controparte non va inserito",ErrorLevel.RECORD_ERROR));
    htErrors.put("B035",new ErrorDesc("B035","Codice fiscale controparte non presente o formalmente errato",ErrorLevel.RECORD_ERROR));
    htErrors.put("B036",new ErrorDesc("B036","Mancanza del ruolo della controparte",ErrorLevel.RECORD_ERROR));
    htErrors.put("B037",new ErrorDesc("B037","Flag contratto soggetto a Iva errato",ErrorLevel.RECORD_ERROR));
    htErrors.put("B038",new ErrorDesc("B038","Anno della risoluzione antecedente all'anno della registrazione",ErrorLevel.RECORD_ERROR));
    htErrors.put("B039",new ErrorDesc("B039","Imposta di registro inferiore all'imposta minima",ErrorLevel.RECORD_ERROR));
    htErrors.put("B040",new ErrorDesc("B040","Data risoluzione errata",ErrorLevel.RECORD_ERROR));
    htErrors.put("B041",new ErrorDesc("B041","Data cessione errata",ErrorLevel.RECORD_ERROR));
    htErrors.put("B042",new ErrorDesc("B042","Anno della cessione antecedente all'anno della registrazione",ErrorLevel.RECORD_ERROR));
    htErrors.put("B043",new ErrorDesc("B043","Data fine contratto errata",ErrorLevel.RECORD_ERROR));
    htErrors.put("B044",new ErrorDesc("B044","La data di fine contratto non puo' essere uguale o antecedente alla data della cessione ",ErrorLevel.RECORD_ERROR));
    htErrors.put("B045",new ErrorDesc("B045","Corrispettivo formalmente errato ",ErrorLevel.RECORD_ERROR));
    htErrors.put("B046",new ErrorDesc("B046","Flag soggetti errato ",ErrorLevel.RECORD_ERROR));
    htErrors.put("B047",new ErrorDesc("B047","Flag agevolazione errato ",ErrorLevel.RECORD_ERROR));
    // The text says processing is interrupted, but the stored level is RECORD_ERROR, and that
    // level is what getLevel reports. B050 and B053 are in the same position.
    htErrors.put("B048",new ErrorDesc("B048","Elaborazione interrotta: codici fiscali dei soggetti interessati alla cessione non presenti",ErrorLevel.RECORD_ERROR));
    // Ends with ": ", the same way as F015 to F017, so a tax code can be joined after it.
    htErrors.put("B050",new ErrorDesc("B050","Elaborazione interrotta. Il seguente codice fiscale risulta errato : ",ErrorLevel.RECORD_ERROR));
    htErrors.put("B051",new ErrorDesc("B051","Anno della proroga antecedente all'anno della registrazione",ErrorLevel.RECORD_ERROR));
    htErrors.put("B052",new ErrorDesc("B052","Mancanza dei dati necessari per il calcolo dell'imposta sulla cessione",ErrorLevel.RECORD_ERROR));
    // B053 to B062 check the cadastral data against the Accatastamento flag: which Tipologia and
    // Parte values are allowed with 'S' or 'N', and whether data is present or absent.
    htErrors.put("B053",new ErrorDesc("B053","Elaborazione interrotta: dati catastali non presenti",ErrorLevel.RECORD_ERROR));
    htErrors.put("B054",new ErrorDesc("B054","Il campo Accatastamento assume un volore non consentito",ErrorLevel.RECORD_ERROR));
    htErrors.put("B055",new ErrorDesc("B055","Il campo Tipologia immobile assume un volore non consentito con flag Accatastamento uguale a 'S'",ErrorLevel.RECORD_ERROR));
    htErrors.put("B056",new ErrorDesc("B056","Il campo Parte immobile assume un volore non consentito con flag Accatastamento uguale a 'S'",ErrorLevel.RECORD_ERROR));
    htErrors.put("B057",new ErrorDesc("B057","Il campoTipologia immobile assume un volore non consentito: valori ammessi T, U, N ",ErrorLevel.RECORD_ERROR));
    htErrors.put("B058",new ErrorDesc("B058","Il campoParte immobile assume un volore non consentito: valori ammessi I, P, N ",ErrorLevel.RECORD_ERROR));
    htErrors.put("B059",new ErrorDesc("B059","Presenza di dati catastali con flag Accatastamento uguale a 'S'",ErrorLevel.RECORD_ERROR));
    htErrors.put("B060",new ErrorDesc("B060","Assenza di dati catastali con flag Accatastamento uguale a 'N'",ErrorLevel.RECORD_ERROR));
    htErrors.put("B061",new ErrorDesc("B061","Il campo Tipologia immobile assume un volore non consentito con flag Accatastamento uguale a 'N'",ErrorLevel.RECORD_ERROR));
    htErrors.put("B062",new ErrorDesc("B062","Il campo Parte immobile assume un volore non consentito con flag Accatastamento uguale a 'N'",ErrorLevel.RECORD_ERROR));
    htErrors.put("B063",new ErrorDesc("B063","Anno del pagamento omesso",ErrorLevel.RECORD_ERROR));
    htErrors.put("B064",new ErrorDesc("B064","Anno del pagamento diverso da 2011",ErrorLevel.RECORD_ERROR));
    htErrors.put("B065",new ErrorDesc("B065","Importo imposta di registrazione formalmente errato",ErrorLevel.RECORD_ERROR));
    // B066 to B074 each state the values or format they accept directly in their message text.
    htErrors.put("B066",new ErrorDesc("B066","Flag subentro errato: valori ammessi S o N",ErrorLevel.RECORD_ERROR));
    htErrors.put("B067",new ErrorDesc("B067","Ruolo della controparte errato: valori ammessi A o B",ErrorLevel.RECORD_ERROR));
    htErrors.put("B068",new ErrorDesc("B068","Importo costo finanziato/di realizzazione formalmente errato",ErrorLevel.RECORD_ERROR));
    htErrors.put("B069",new ErrorDesc("B069","Tipo costo errato: valori ammessi F o R",ErrorLevel.RECORD_ERROR));
    htErrors.put("B070",new ErrorDesc("B070","Importo imposta di registro formalmente errato",ErrorLevel.RECORD_ERROR));
    htErrors.put("B071",new ErrorDesc("B071","Numero annualita residue formalmente errato",ErrorLevel.RECORD_ERROR));
    htErrors.put("B072",new ErrorDesc("B072","Data di fine locazione formalmente errata",ErrorLevel.RECORD_ERROR));
    htErrors.put("B073",new ErrorDesc("B073","Data di fine locazione antecedente al 31/12/2010",ErrorLevel.RECORD_ERROR));
    htErrors.put("B074",new ErrorDesc("B074","Tipo proroga errato: valori ammessi M,R,V,A",ErrorLevel.RECORD_ERROR));
    
    /*-----------------------------------------------*/
    /*                   TIPO Z                      */
    /*-----------------------------------------------*/
    htErrors.put("Z001",new ErrorDesc("Z001","Indicazione numero record B non numerica",ErrorLevel.FILE_ERROR));
    htErrors.put("Z002",new ErrorDesc("Z002","Indicazione numero record B diversa numero record inviati",ErrorLevel.FILE_ERROR));
    htErrors.put("Z003",new ErrorDesc("Z003","Indicazione numero record C non numerica",ErrorLevel.FILE_ERROR));
    htErrors.put("Z004",new ErrorDesc("Z004","Indicazione numero record C diversa numero record inviati",ErrorLevel.FILE_ERROR));
    htErrors.put("Z005",new ErrorDesc("Z005","Indicazione numero record I non numerica",ErrorLevel.FILE_ERROR));
    htErrors.put("Z006",new ErrorDesc("Z006","Indicazione numero record I diversa numero record inviati",ErrorLevel.FILE_ERROR));
          
  }
 /*------------------------------------------------*/
  static public ErrorSet access()
  {
    // Returns the same object on every call; the catalog holds no state that varies per caller.
    return errorSet;  
  }
 /*------------------------------------------------*/
 public ErrorDesc getError(String code)
  {
    // Stays null unless the code is a key. getError("B019") returns the level-1 entry, while
    // "X999" or the lowercase "b019" return null because keys are matched exactly. A null code
    // makes Hashtable.containsKey throw NullPointerException.
    ErrorDesc err=null;
    // containsKey followed by get does two lookups. The result is the same as a plain get, since
    // no null values are stored.
    if(htErrors.containsKey(code))
     err=(ErrorDesc)htErrors.get(code);   
    // Callers must handle a null result for unknown codes before calling getMsg or getLevel.
    return err;  
  }
}
