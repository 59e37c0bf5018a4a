package de.solrera.mni.pdf;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * example: writes a pdf of the rows given as arguments into the file given as first argument,
 * each row with its cells separated by commas
 */
public class CustomerListPDFExample {

    public static void main(String[] args) throws Exception {
    	List<String[]> rows = new ArrayList<String[]>();
    	for(int i = 1; i < args.length; i++) {
    		rows.add(args[i].split(","));
    	}
    	Files.write(Paths.get(args[0]), CustomerListPDF.createPDF(rows));
    }
}
