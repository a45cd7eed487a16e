package com.tech.android.apps.heartline.widget.pin;

public final class R {
  private R() {}

  public static final class attr {
    /**  Set value for cursor visibility */
    public static int cursorVisible = 0x7f0401d1;
    /**  The state of forcing keyboard */
    public static int forceKeyboard = 0x7f0402ac;
    /**  Set hint */
    public static int hint = 0x7f0402c6;
    /**  Choose input type for pins. */
    public static int inputType = 0x7f0402ec;
    /**  Whether the pins hide their text. */
    public static int password = 0x7f04046e;
    /**  Background of a pin */
    public static int pinBackground = 0x7f04047c;
    /**  Height of a pin */
    public static int pinHeight = 0x7f04047d;
    /**  Number of pins */
    public static int pinLength = 0x7f04047e;
    /**  Width of a pin */
    public static int pinWidth = 0x7f04047f;
    /**  Width of the split */
    public static int splitWidth = 0x7f040519;
    /**  TextSize for pins. */
    public static int textSize = 0x7f0405ea;

    private attr() {}
  }
  public static final class drawable {
    public static int sample_background = 0x7f080375;

    private drawable() {}
  }
  public static final class id {
    public static int number = 0x7f0a0391;
    public static int text = 0x7f0a047d;

    private id() {}
  }
  public static final class string {
    public static int app_name = 0x7f130023;

    private string() {}
  }
  public static final class styleable {
    /** Attributes that can be used with a Pinview.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #Pinview_cursorVisible com.tech.android.apps.heartline:cursorVisible}</code></td><td> Set value for cursor visibility</td></tr>
       <tr><td><code>{@link #Pinview_forceKeyboard com.tech.android.apps.heartline:forceKeyboard}</code></td><td> The state of forcing keyboard</td></tr>
       <tr><td><code>{@link #Pinview_hint com.tech.android.apps.heartline:hint}</code></td><td> Set hint</td></tr>
       <tr><td><code>{@link #Pinview_inputType com.tech.android.apps.heartline:inputType}</code></td><td> Choose input type for pins.</td></tr>
       <tr><td><code>{@link #Pinview_password com.tech.android.apps.heartline:password}</code></td><td> Whether the pins hide their text.</td></tr>
       <tr><td><code>{@link #Pinview_pinBackground com.tech.android.apps.heartline:pinBackground}</code></td><td> Background of a pin</td></tr>
       <tr><td><code>{@link #Pinview_pinHeight com.tech.android.apps.heartline:pinHeight}</code></td><td> Height of a pin</td></tr>
       <tr><td><code>{@link #Pinview_pinLength com.tech.android.apps.heartline:pinLength}</code></td><td> Number of pins</td></tr>
       <tr><td><code>{@link #Pinview_pinWidth com.tech.android.apps.heartline:pinWidth}</code></td><td> Width of a pin</td></tr>
       <tr><td><code>{@link #Pinview_splitWidth com.tech.android.apps.heartline:splitWidth}</code></td><td> Width of the split</td></tr>
       <tr><td><code>{@link #Pinview_textSize com.tech.android.apps.heartline:textSize}</code></td><td> TextSize for pins.</td></tr>
       </table>
       @see #Pinview_cursorVisible
       @see #Pinview_forceKeyboard
       @see #Pinview_hint
       @see #Pinview_inputType
       @see #Pinview_password
       @see #Pinview_pinBackground
       @see #Pinview_pinHeight
       @see #Pinview_pinLength
       @see #Pinview_pinWidth
       @see #Pinview_splitWidth
       @see #Pinview_textSize
     */
    public static int[] Pinview = {
            0x7f0401d1, 0x7f0402ac, 0x7f0402c6, 0x7f0402ec, 0x7f04046e,
            0x7f04047c, 0x7f04047d, 0x7f04047e, 0x7f04047f, 0x7f040519,
            0x7f0405ea
    };
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#cursorVisible}
    attribute's value can be found in the {@link #Pinview} array.


    <p>Use <code>Pinview_cursorVisible</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:cursorVisible
    */
    public static int Pinview_cursorVisible = 0;
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#forceKeyboard}
    attribute's value can be found in the {@link #Pinview} array.


    <p>Use <code>Pinview_forceKeyboard</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:forceKeyboard
    */
    public static int Pinview_forceKeyboard = 1;
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#hint}
    attribute's value can be found in the {@link #Pinview} array.


    <p>Use <code>Pinview_hint</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:hint
    */
    public static int Pinview_hint = 2;
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#inputType}
    attribute's value can be found in the {@link #Pinview} array.


    <p>Use <code>Pinview_inputType</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:inputType
    */
    public static int Pinview_inputType = 3;
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#password}
    attribute's value can be found in the {@link #Pinview} array.


    <p>Use <code>Pinview_password</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:password
    */
    public static int Pinview_password = 4;
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#pinBackground}
    attribute's value can be found in the {@link #Pinview} array.


    <p>Use <code>Pinview_pinBackground</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:pinBackground
    */
    public static int Pinview_pinBackground = 5;
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#pinHeight}
    attribute's value can be found in the {@link #Pinview} array.


    <p>Use <code>Pinview_pinHeight</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:pinHeight
    */
    public static int Pinview_pinHeight = 6;
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#pinLength}
    attribute's value can be found in the {@link #Pinview} array.


    <p>Use <code>Pinview_pinLength</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:pinLength
    */
    public static int Pinview_pinLength = 7;
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#pinWidth}
    attribute's value can be found in the {@link #Pinview} array.


    <p>Use <code>Pinview_pinWidth</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:pinWidth
    */
    public static int Pinview_pinWidth = 8;
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#splitWidth}
    attribute's value can be found in the {@link #Pinview} array.


    <p>Use <code>Pinview_splitWidth</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:splitWidth
    */
    public static int Pinview_splitWidth = 9;
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#textSize}
    attribute's value can be found in the {@link #Pinview} array.


    <p>Use <code>Pinview_textSize</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:textSize
    */
    public static int Pinview_textSize = 10;

    private styleable() {}
  }
}
