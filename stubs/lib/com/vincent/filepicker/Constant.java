// Stand-in for com.vincent.filepicker (a file/image picker library that is not served here):
// the intent extra keys the app passes and reads.
package com.vincent.filepicker;

/**
 * Extra keys of the pick activities.
 */
public class Constant {
    public static final String MAX_NUMBER = "MaxNumber";
    public static final String RESULT_PICK_IMAGE = "ResultPickImage";
    public static final String RESULT_PICK_FILE = "ResultPickFILE";
}
