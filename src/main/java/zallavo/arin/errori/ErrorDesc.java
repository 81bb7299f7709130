/*
 * Holds one error entry (a code, its message text and a short severity level) with getters and
 * setters for each, plus a toString that prints all three. Any unset part is printed as "non
 * specificato".
 */
package zallavo.arin.errori;

public class ErrorDesc 
{
  private String code = null; 
  private String msg = null; 
  /**
   * -1 marks the level as unset: toString tests for exactly this value, and the ErrorLevel
   * constants are all positive.
   */
  private short  level = -1; 
  
 /*------------------------------------------------*/
  public ErrorDesc(String c, String m, short l)
  {
    code=c;  
    msg=m;
    level=l;
  }
 /*------------------------------------------------*/
  public String getCode()
  {
    return code; 
  }
 /*------------------------------------------------*/
  public short getLevel()
  {
    return level; 
  }
 /*------------------------------------------------*/
  public String getMsg()
  {
    return msg; 
  }
 /*------------------------------------------------*/
  public void setCode(String c)
  {
    code=c;
  }
 /*------------------------------------------------*/
 public void setLevel(short l)
  {
    level=l;
  }
 /*------------------------------------------------*/
 public void setMsg(String m)
  {
    msg=m;  
  }

 public String toString()
  {
    String s = "[code=";
    s=s+((code!=null)?code:"non specificato"); 
    s=s+", msg=";
    s=s+((msg!=null)?msg:"non specificato"); 
    s=s+", level=";
    // A level of -1 prints as unset, and any other value, negative ones included, is printed as
    // its number. For example code "B019", level 1 and a null message give "[code=B019, msg=non
    // specificato, level=1]".
    s=s+((level!=-1)?String.valueOf(level):"non specificato"); 
    s=s+"]";
    return s; 
  }


}
