/*
 * Declares an empty public class with no fields or methods.
 */
package com.dalladex.smarty.Utils;

public class FirebaseConfig {

}
