/*
 * Lists the integer ids of bindable variables. Each binding's setVariable compares an incoming id
 * with these: BR.info, 11, selects the doctor card, and BR.fragment, 8, selects the list fragment.
 */
package app.databinding;

/**
 * Variable ids of the app's data binding layouts, the same ids as DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  /**
   * Id 0 is the data binding library's id for a change to all properties at once.
   */
  public static final int _all = 0;

  /**
   * Bean, 1, and bean, 4, are separate ids because the names differ in case.
   */
  public static final int Bean = 1;

  public static final int VM = 2;

  public static final int activity = 3;

  public static final int bean = 4;

  public static final int departmentName = 5;

  public static final int doctorName = 6;

  public static final int exclusiveTitle = 7;

  public static final int fragment = 8;

  public static final int historyCount = 9;

  public static final int hospitalName = 10;

  public static final int info = 11;

  public static final int isCTDUnRead = 12;

  public static final int isCTPUnRead = 13;

  public static final int isDTCUnRead = 14;

  public static final int isDoctor = 15;

  public static final int isMan = 16;

  public static final int messageCount = 17;

  public static final int mode = 18;

  public static final int phone = 19;

  public static final int realName = 20;

  public static final int referralCount = 21;

  public static final int todayAddCount = 22;

  public static final int todayReferralCount = 23;

  public static final int todayWarnCount = 24;

  public static final int waitCount = 25;

  public static final int warnCount = 26;
}
