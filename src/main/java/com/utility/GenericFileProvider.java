/*
 * Subclasses FileProvider unchanged, giving the app its own provider class to register.
 */
package com.utility;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {

}
