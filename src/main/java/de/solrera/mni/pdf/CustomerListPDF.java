package de.solrera.mni.pdf;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.List;

/**
 * creates a pdf from a given table in the form of a list of string[]
 * result as byte array
 *
 */
public class CustomerListPDF {
	
    /**
     * takes the table and creates a pdf from it as a byte array
     * 
     * @param tableRows the rows of the table, each row as an array of cell values
     * @return the pdf as a byte array, or null if creating it failed
     */
    public static byte[] createPDF(List<String[]> tableRows) {
    	if(tableRows == null || tableRows.size() == 0) {
    		throw new IllegalArgumentException("The given table is null or empty!");
    	}
    	
    	try {
	        Document document = new Document();
	        
	        ByteArrayOutputStream out = new ByteArrayOutputStream();
	        // The writer must be bound to the document before open(), otherwise nothing is written
	        // into out.
	        PdfWriter.getInstance(document, out);
	 
	        document.open();
            
	        // define the collumn count
            int colSize = 4;
	        
	        PdfPTable tablePDF = new PdfPTable(colSize);
	        tablePDF.addCell("id");
	        tablePDF.addCell("name");
	        tablePDF.addCell("first name");
	        tablePDF.addCell("email");
	        
	        for (String[] row : tableRows) {
	        	// Null or empty rows are skipped without adding cells.
	        	if(row != null && row.length != 0) {
	        		for(int i = 0; i < row.length && i < colSize; i++) {
	        			tablePDF.addCell(row[i]);
	        		}
	        		
	        		// we append empty stings if the number of collums of this row
	        		// is less than colSize
	        		if(row.length < colSize) {
	        			// Pads only short rows: a row of 2 cells gets 2 empty cells, so the next
	        			// row still starts in the "id" column. Longer rows are cut to colSize above.
	        			for(int i = row.length; i < colSize; i++) {
	        				tablePDF.addCell("");
	        			}
	        		}
	        	}
	        }
	
	        document.add(tablePDF);
	        
	        // crate a timestamp
	   		Paragraph p = new Paragraph("created: " + new Date());
	   		document.add(p);
	   		
	        // close() finishes the pdf in out; reading the bytes before it gives an incomplete
	        // file.
	        document.close();
	        
	        return out.toByteArray();
    	} catch(Exception e) {
    		// Any failure while building the pdf is swallowed and reported only as null.
    		return null;
    	}
    }
    
}
