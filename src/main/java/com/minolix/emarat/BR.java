/*
 * Holds the integer ids that name binding variables. A binding's setVariable dispatches on them,
 * as AccessoryItemBindingImpl does when it tests 22, and notifyPropertyChanged reports changes
 * with them. After _all, the names are numbered from 1 in alphabetical order.
 */
package com.minolix.emarat;

/**
 * Ids of the binding variables. They must equal the ids in DataBinderMapperImpl.InnerBrLookup and
 * the literal ids the binding classes test in setVariable and pass to notifyPropertyChanged.
 */
public class BR {
  /**
   * Zero stands for every property at once when passed to notifyPropertyChanged or to a
   * property-changed callback.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int amcDetails = 2;

  public static final int category = 3;

  public static final int constants = 4;

  public static final int estimate = 5;

  public static final int estimateItem = 6;

  public static final int history = 7;

  public static final int invoice = 8;

  public static final int invoiceItem = 9;

  public static final int itemDrawer = 10;

  public static final int meter = 11;

  public static final int model = 12;

  public static final int net = 13;

  public static final int order = 14;

  public static final int orderItem = 15;

  public static final int orderModel = 16;

  public static final int orderOrRequest = 17;

  public static final int paymentHistory = 18;

  public static final int paymentMethod = 19;

  public static final int paymentMode = 20;

  public static final int position = 21;

  /**
   * AccessoryItemBindingImpl.setProduct passes this value, 22, to notifyPropertyChanged.
   */
  public static final int product = 22;

  public static final int qty = 23;

  public static final int referenceNumber = 24;

  public static final int service = 25;

  public static final int sourceData = 26;

  public static final int status = 27;

  public static final int subAccount = 28;

  public static final int tenant = 29;

  public static final int total = 30;

  public static final int user = 31;

  public static final int userName = 32;

  public static final int vat = 33;

  public static final int viewModel = 34;
}
