package com.tech.android.apps.heartline.widget.taggroup;

public final class R {
  private R() {}

  public static final class attr {
    /**  Tag normal background color */
    public static int atg_backgroundColor = 0x7f040042;
    /**  Tag normal border color */
    public static int atg_borderColor = 0x7f040043;
    /**  Tag border stroke width */
    public static int atg_borderStrokeWidth = 0x7f040044;
    /**  Tag checked background color */
    public static int atg_checkedBackgroundColor = 0x7f040045;
    /**  Tag checked border color */
    public static int atg_checkedBorderColor = 0x7f040046;
    /**  Tag checked marker color */
    public static int atg_checkedMarkerColor = 0x7f040047;
    /**  Tag checked text color */
    public static int atg_checkedTextColor = 0x7f040048;
    /**  Input tag dash border color */
    public static int atg_dashBorderColor = 0x7f040049;
    /**  Horizontal padding between text and border of tag */
    public static int atg_horizontalPadding = 0x7f04004a;
    /**  Horizontal spacing between tags */
    public static int atg_horizontalSpacing = 0x7f04004b;
    /**  Input tag hint text */
    public static int atg_inputHint = 0x7f04004c;
    /**  Input tag hint text color */
    public static int atg_inputHintColor = 0x7f04004d;
    /**  Input tag text color */
    public static int atg_inputTextColor = 0x7f04004e;
    /**  Append tag. */
    public static int atg_isAppendMode = 0x7f04004f;
    /**  Tag pressed background color */
    public static int atg_pressedBackgroundColor = 0x7f040050;
    /**  Tag normal text color */
    public static int atg_textColor = 0x7f040051;
    /**  Tag text size */
    public static int atg_textSize = 0x7f040052;
    /**  Vertical padding between text and border of tag */
    public static int atg_verticalPadding = 0x7f040053;
    /**  Vertical spacing between tags */
    public static int atg_verticalSpacing = 0x7f040054;
    /**  The default style to apply to TagGroup's. */
    public static int tagGroupStyle = 0x7f0405a9;

    private attr() {}
  }
  public static final class string {
    public static int add_tag = 0x7f13001f;

    private string() {}
  }
  public static final class style {
    public static int TagGroup = 0x7f1401fa;
    /**  Beauty red content style. */
    public static int TagGroup_Beauty_Red = 0x7f1401fb;
    public static int TagGroup_Beauty_Red_Inverse = 0x7f1401fc;
    public static int TagGroup_Large = 0x7f1401fd;
    public static int TagGroup_Small = 0x7f1401fe;

    private style() {}
  }
  public static final class styleable {
    /** Attributes that can be used with a TagGroup.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #TagGroup_atg_backgroundColor com.tech.android.apps.heartline:atg_backgroundColor}</code></td><td> Tag normal background color</td></tr>
       <tr><td><code>{@link #TagGroup_atg_borderColor com.tech.android.apps.heartline:atg_borderColor}</code></td><td> Tag normal border color</td></tr>
       <tr><td><code>{@link #TagGroup_atg_borderStrokeWidth com.tech.android.apps.heartline:atg_borderStrokeWidth}</code></td><td> Tag border stroke width</td></tr>
       <tr><td><code>{@link #TagGroup_atg_checkedBackgroundColor com.tech.android.apps.heartline:atg_checkedBackgroundColor}</code></td><td> Tag checked background color</td></tr>
       <tr><td><code>{@link #TagGroup_atg_checkedBorderColor com.tech.android.apps.heartline:atg_checkedBorderColor}</code></td><td> Tag checked border color</td></tr>
       <tr><td><code>{@link #TagGroup_atg_checkedMarkerColor com.tech.android.apps.heartline:atg_checkedMarkerColor}</code></td><td> Tag checked marker color</td></tr>
       <tr><td><code>{@link #TagGroup_atg_checkedTextColor com.tech.android.apps.heartline:atg_checkedTextColor}</code></td><td> Tag checked text color</td></tr>
       <tr><td><code>{@link #TagGroup_atg_dashBorderColor com.tech.android.apps.heartline:atg_dashBorderColor}</code></td><td> Input tag dash border color</td></tr>
       <tr><td><code>{@link #TagGroup_atg_horizontalPadding com.tech.android.apps.heartline:atg_horizontalPadding}</code></td><td> Horizontal padding between text and border of tag</td></tr>
       <tr><td><code>{@link #TagGroup_atg_horizontalSpacing com.tech.android.apps.heartline:atg_horizontalSpacing}</code></td><td> Horizontal spacing between tags</td></tr>
       <tr><td><code>{@link #TagGroup_atg_inputHint com.tech.android.apps.heartline:atg_inputHint}</code></td><td> Input tag hint text</td></tr>
       <tr><td><code>{@link #TagGroup_atg_inputHintColor com.tech.android.apps.heartline:atg_inputHintColor}</code></td><td> Input tag hint text color</td></tr>
       <tr><td><code>{@link #TagGroup_atg_inputTextColor com.tech.android.apps.heartline:atg_inputTextColor}</code></td><td> Input tag text color</td></tr>
       <tr><td><code>{@link #TagGroup_atg_isAppendMode com.tech.android.apps.heartline:atg_isAppendMode}</code></td><td> Append tag.</td></tr>
       <tr><td><code>{@link #TagGroup_atg_pressedBackgroundColor com.tech.android.apps.heartline:atg_pressedBackgroundColor}</code></td><td> Tag pressed background color</td></tr>
       <tr><td><code>{@link #TagGroup_atg_textColor com.tech.android.apps.heartline:atg_textColor}</code></td><td> Tag normal text color</td></tr>
       <tr><td><code>{@link #TagGroup_atg_textSize com.tech.android.apps.heartline:atg_textSize}</code></td><td> Tag text size</td></tr>
       <tr><td><code>{@link #TagGroup_atg_verticalPadding com.tech.android.apps.heartline:atg_verticalPadding}</code></td><td> Vertical padding between text and border of tag</td></tr>
       <tr><td><code>{@link #TagGroup_atg_verticalSpacing com.tech.android.apps.heartline:atg_verticalSpacing}</code></td><td> Vertical spacing between tags</td></tr>
       </table>
       @see #TagGroup_atg_backgroundColor
       @see #TagGroup_atg_borderColor
       @see #TagGroup_atg_borderStrokeWidth
       @see #TagGroup_atg_checkedBackgroundColor
       @see #TagGroup_atg_checkedBorderColor
       @see #TagGroup_atg_checkedMarkerColor
       @see #TagGroup_atg_checkedTextColor
       @see #TagGroup_atg_dashBorderColor
       @see #TagGroup_atg_horizontalPadding
       @see #TagGroup_atg_horizontalSpacing
       @see #TagGroup_atg_inputHint
       @see #TagGroup_atg_inputHintColor
       @see #TagGroup_atg_inputTextColor
       @see #TagGroup_atg_isAppendMode
       @see #TagGroup_atg_pressedBackgroundColor
       @see #TagGroup_atg_textColor
       @see #TagGroup_atg_textSize
       @see #TagGroup_atg_verticalPadding
       @see #TagGroup_atg_verticalSpacing
     */
    public static int[] TagGroup = {
            0x7f040042, 0x7f040043, 0x7f040044, 0x7f040045, 0x7f040046,
            0x7f040047, 0x7f040048, 0x7f040049, 0x7f04004a, 0x7f04004b,
            0x7f04004c, 0x7f04004d, 0x7f04004e, 0x7f04004f, 0x7f040050,
            0x7f040051, 0x7f040052, 0x7f040053, 0x7f040054
    };
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#atg_backgroundColor}
    attribute's value can be found in the {@link #TagGroup} array.


    <p>Use <code>TagGroup_atg_backgroundColor</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:atg_backgroundColor
    */
    public static int TagGroup_atg_backgroundColor = 0;
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#atg_borderColor}
    attribute's value can be found in the {@link #TagGroup} array.


    <p>Use <code>TagGroup_atg_borderColor</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:atg_borderColor
    */
    public static int TagGroup_atg_borderColor = 1;
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#atg_borderStrokeWidth}
    attribute's value can be found in the {@link #TagGroup} array.


    <p>Use <code>TagGroup_atg_borderStrokeWidth</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:atg_borderStrokeWidth
    */
    public static int TagGroup_atg_borderStrokeWidth = 2;
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#atg_checkedBackgroundColor}
    attribute's value can be found in the {@link #TagGroup} array.


    <p>Use <code>TagGroup_atg_checkedBackgroundColor</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:atg_checkedBackgroundColor
    */
    public static int TagGroup_atg_checkedBackgroundColor = 3;
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#atg_checkedBorderColor}
    attribute's value can be found in the {@link #TagGroup} array.


    <p>Use <code>TagGroup_atg_checkedBorderColor</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:atg_checkedBorderColor
    */
    public static int TagGroup_atg_checkedBorderColor = 4;
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#atg_checkedMarkerColor}
    attribute's value can be found in the {@link #TagGroup} array.


    <p>Use <code>TagGroup_atg_checkedMarkerColor</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:atg_checkedMarkerColor
    */
    public static int TagGroup_atg_checkedMarkerColor = 5;
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#atg_checkedTextColor}
    attribute's value can be found in the {@link #TagGroup} array.


    <p>Use <code>TagGroup_atg_checkedTextColor</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:atg_checkedTextColor
    */
    public static int TagGroup_atg_checkedTextColor = 6;
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#atg_dashBorderColor}
    attribute's value can be found in the {@link #TagGroup} array.


    <p>Use <code>TagGroup_atg_dashBorderColor</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:atg_dashBorderColor
    */
    public static int TagGroup_atg_dashBorderColor = 7;
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#atg_horizontalPadding}
    attribute's value can be found in the {@link #TagGroup} array.


    <p>Use <code>TagGroup_atg_horizontalPadding</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:atg_horizontalPadding
    */
    public static int TagGroup_atg_horizontalPadding = 8;
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#atg_horizontalSpacing}
    attribute's value can be found in the {@link #TagGroup} array.


    <p>Use <code>TagGroup_atg_horizontalSpacing</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:atg_horizontalSpacing
    */
    public static int TagGroup_atg_horizontalSpacing = 9;
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#atg_inputHint}
    attribute's value can be found in the {@link #TagGroup} array.


    <p>Use <code>TagGroup_atg_inputHint</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:atg_inputHint
    */
    public static int TagGroup_atg_inputHint = 10;
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#atg_inputHintColor}
    attribute's value can be found in the {@link #TagGroup} array.


    <p>Use <code>TagGroup_atg_inputHintColor</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:atg_inputHintColor
    */
    public static int TagGroup_atg_inputHintColor = 11;
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#atg_inputTextColor}
    attribute's value can be found in the {@link #TagGroup} array.


    <p>Use <code>TagGroup_atg_inputTextColor</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:atg_inputTextColor
    */
    public static int TagGroup_atg_inputTextColor = 12;
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#atg_isAppendMode}
    attribute's value can be found in the {@link #TagGroup} array.


    <p>Use <code>TagGroup_atg_isAppendMode</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:atg_isAppendMode
    */
    public static int TagGroup_atg_isAppendMode = 13;
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#atg_pressedBackgroundColor}
    attribute's value can be found in the {@link #TagGroup} array.


    <p>Use <code>TagGroup_atg_pressedBackgroundColor</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:atg_pressedBackgroundColor
    */
    public static int TagGroup_atg_pressedBackgroundColor = 14;
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#atg_textColor}
    attribute's value can be found in the {@link #TagGroup} array.


    <p>Use <code>TagGroup_atg_textColor</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:atg_textColor
    */
    public static int TagGroup_atg_textColor = 15;
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#atg_textSize}
    attribute's value can be found in the {@link #TagGroup} array.


    <p>Use <code>TagGroup_atg_textSize</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:atg_textSize
    */
    public static int TagGroup_atg_textSize = 16;
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#atg_verticalPadding}
    attribute's value can be found in the {@link #TagGroup} array.


    <p>Use <code>TagGroup_atg_verticalPadding</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:atg_verticalPadding
    */
    public static int TagGroup_atg_verticalPadding = 17;
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#atg_verticalSpacing}
    attribute's value can be found in the {@link #TagGroup} array.


    <p>Use <code>TagGroup_atg_verticalSpacing</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:atg_verticalSpacing
    */
    public static int TagGroup_atg_verticalSpacing = 18;
    /**  Attributes that can be used with a Themes.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #Themes_tagGroupStyle com.tech.android.apps.heartline:tagGroupStyle}</code></td><td> The default style to apply to TagGroup's.</td></tr>
       </table>
       @see #Themes_tagGroupStyle
     */
    public static int[] Themes = {
            0x7f0405a9
    };
    /**
    <p>This symbol is the offset where the {@link com.tech.android.apps.heartline.R.attr#tagGroupStyle}
    attribute's value can be found in the {@link #Themes} array.


    <p>Use <code>Themes_tagGroupStyle</code>
    when accessing this value.
    @attr name com.tech.android.apps.heartline:tagGroupStyle
    */
    public static int Themes_tagGroupStyle = 0;

    private styleable() {}
  }
}
