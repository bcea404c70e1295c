// Stand-in for the reporting server's TableDataException.
package com.fr.general.data;

public class TableDataException extends Exception {
}
