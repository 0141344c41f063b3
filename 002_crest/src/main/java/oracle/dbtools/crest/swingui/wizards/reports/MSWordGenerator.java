/*
 * Builds documentation reports in two stages: a private builder walks part of the design model
 * (one table, all tables of a model, one entity, all entities, all domains, or a glossary) into a
 * DOM tree, and createReport writes that tree to a temporary file and applies a matching XSLT
 * stylesheet to produce the report. createReport sets reportsPath before getLastUsedFileIdx reads
 * it to number the output file. The builders share conventions: text becomes one row per non-empty
 * line, group elements appear only with their first member, and repeated names are blanked after
 * their first row. A builder exception yields a null document, which is shown as a failed
 * generation.
 */
package oracle.dbtools.crest.swingui.wizards.reports;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.model.design.Domain;
import oracle.dbtools.crest.model.design.constraint.AVT;
import oracle.dbtools.crest.model.design.constraint.CheckConstraint;
import oracle.dbtools.crest.model.design.constraint.TableLevelConstraint;
import oracle.dbtools.crest.model.design.glossary.Glossary;
import oracle.dbtools.crest.model.design.glossary.GlossaryWord;
import oracle.dbtools.crest.model.design.logical.Attribute;
import oracle.dbtools.crest.model.design.logical.CandidateKey;
import oracle.dbtools.crest.model.design.logical.Entity;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;
import oracle.dbtools.crest.model.design.logical.Relation;
import oracle.dbtools.crest.model.design.process.DataFlowDesign;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.FKIndexAssociation;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.RelationalDesignSet;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.RDBMSType;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.ProgressDialog;
import oracle.dbtools.crest.util.logging.Logger;
import oracle.dbtools.crest.util.string.StringUtilities;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * Keeps per-call state in fields: createReport assigns reportsPath, monitor and outputStream, and
 * getLastUsedFileIdx and the finally block read them. Each call overwrites all three, so two
 * reports run at the same time on one instance would share them.
 */
public class MSWordGenerator {

	/**
	 * Base names used for both halves of a report. createReport loads <name>.xslt from the reports
	 * folder under the application base path and writes <name>_<n>.xml into reportsPath.
	 * getLastUsedFileIdx uses the same name as the prefix when it looks for the highest n already
	 * present.
	 */
	private final String SINGLE_TABLE_FILE_NAME = "SingleTableDetails";
	private final String ALL_TABLES_FILE_NAME = "AllTablesDetails";
	private final String SINGLE_ENTITY_FILE_NAME = "SingleEntityDetails";
	private final String ALL_ENTITIES_FILE_NAME = "AllEntitiesDetails";
	private final String DOMAINS_FILE_NAME = "AllDomainsDetails";
	private final String GLOSSARIES_FILE_NAME = "GlossaryDetails";
	
	/**
	 * Directory that receives finished reports, resolved again at the start of every createReport
	 * call. getLastUsedFileIdx scans it and creates it when missing, so it must be set before any
	 * output name is computed.
	 */
	private String reportsPath;
	private ApplicationView appView;
	/**
	 * Progress dialog of the current call. It is created inside the try so that the finally block
	 * can close it whether the transformation succeeds or throws.
	 */
	private ProgressDialog monitor;
	/**
	 * Stream to the report file. It is kept as a field so that the finally block of createReport
	 * can close it when a failure happens after it was opened.
	 */
	private FileOutputStream outputStream;
	
	private static final Logger LOGGER = new Logger(MSWordGenerator.class);
	
	/**
	 * Constructor
	 * @param appV
	 */
	public MSWordGenerator(ApplicationView appV) {
		super();
		// The view supplies the reports-path setting and is the owner of the progress dialog
		// created for each report.
		appView = appV;
	}

	/**
	 * Generates the report of the given type into the reports directory.
	 * @param type
	 * @param d
	 * @param currentPart
	 * @param selectedObject
	 * @param selectedG
	 */
	public void createReport(String type, Design d, DesignPart currentPart, Object selectedObject, Glossary selectedG) {
		// One branch of the type dispatch below fills these four locals. If no branch matches,
		// targetXmlDoc stays null and the call ends with the error dialog instead of writing a
		// file.
		Document targetXmlDoc = null;
		File xsltFile = null;
		Object args = null;
		String reportFileName = "";
		
		// The configured path wins. A null or empty setting falls back to the reports folder under
		// the application base path, which is also the folder every stylesheet is read from.
		reportsPath = appView.getSettings().getDefaultReportsPath();
		if (reportsPath == null || reportsPath.equals("")) { //reports dir not specified --> use one in Data Modeler home dir  	
			reportsPath = new File(ApplicationView.basePath, "reports").getAbsolutePath();
		}
		
		// A selected object chooses the single-object reports, which exist only for tables and
		// entities; without a selection the report covers every object of the type. Domains and
		// glossaries are handled only on the no-selection side, so a selected object combined with
		// either of those types leaves the document null.
		if (selectedObject != null) {
			// Types are compared case-insensitively with the localized labels from Messages. The
			// type argument must therefore be the same label text the dialog shows, not a fixed
			// code.
			if (type.equalsIgnoreCase(Messages.getString("ReportsGenerationDialog.Tables"))) {
				//gather data for single table & generate single-table XML doc
				targetXmlDoc = gatherSingleTableData(d, currentPart, selectedObject);
				// Stylesheets always come from the reports folder under the base path, whatever
				// reportsPath was resolved to above.
				xsltFile = new File(ApplicationView.basePath , "reports" + "/" + SINGLE_TABLE_FILE_NAME + ".xslt");
				// getLastUsedFileIdx reads the reportsPath field, which is why the path is
				// resolved before any name is built. With SingleTableDetails_1.xml and
				// SingleTableDetails_4.xml already present, the new name is
				// SingleTableDetails_5.xml.
				reportFileName = SINGLE_TABLE_FILE_NAME + "_" + getLastUsedFileIdx(SINGLE_TABLE_FILE_NAME) + ".xml";
			} else if (type.equalsIgnoreCase(Messages.getString("ReportsGenerationDialog.Entities"))) {
				//gather data for single entity & generate single-entity XML doc
				targetXmlDoc = gatherSingleEntityData(d, currentPart, selectedObject);
				xsltFile = new File(ApplicationView.basePath , "reports" + "/" + SINGLE_ENTITY_FILE_NAME + ".xslt");
				reportFileName = SINGLE_ENTITY_FILE_NAME + "_" + getLastUsedFileIdx(SINGLE_ENTITY_FILE_NAME) + ".xml";
			}
		} else {
			//gather data & generate XML doc for all objects of the type
			if (type.equalsIgnoreCase(Messages.getString("ReportsGenerationDialog.Tables"))) {
				targetXmlDoc = gatherAllTablesData(d, currentPart);
				xsltFile = new File(ApplicationView.basePath , "reports" + "/" + ALL_TABLES_FILE_NAME + ".xslt");
				reportFileName = ALL_TABLES_FILE_NAME + "_" + getLastUsedFileIdx(ALL_TABLES_FILE_NAME) + ".xml";
			} else if (type.equalsIgnoreCase(Messages.getString("ReportsGenerationDialog.Entities"))) {
				targetXmlDoc = gatherAllEntitiesData(d, currentPart);
				xsltFile = new File(ApplicationView.basePath , "reports" + "/" + ALL_ENTITIES_FILE_NAME + ".xslt");
				reportFileName = ALL_ENTITIES_FILE_NAME + "_" + getLastUsedFileIdx(ALL_ENTITIES_FILE_NAME) + ".xml";
			} else if (type.equalsIgnoreCase(Messages.getString("ReportsGenerationDialog.Domains"))) {
				targetXmlDoc = gatherAllDomainsData(d, currentPart);
				xsltFile = new File(ApplicationView.basePath , "reports" + "/" + DOMAINS_FILE_NAME + ".xslt");
				reportFileName = DOMAINS_FILE_NAME + "_" + getLastUsedFileIdx(DOMAINS_FILE_NAME) + ".xml";
			} else if (type.equalsIgnoreCase(Messages.getString("ReportsGenerationDialog.Glossaries"))) {
				// Without a selected glossary the document stays null, but the stylesheet and file
				// name are still chosen. The null document then leads to the error dialog, and no
				// file is written.
				if(selectedG != null) {
					targetXmlDoc = gatherGlossaryData(selectedG);
				}
				xsltFile = new File(ApplicationView.basePath , "reports" + "/" + GLOSSARIES_FILE_NAME + ".xslt");
				reportFileName = GLOSSARIES_FILE_NAME + "_" + getLastUsedFileIdx(GLOSSARIES_FILE_NAME) + ".xml";
			
			}
		}
		
		// Target of the stylesheet step. It is only used after a document was built.
		File resultXmlFile = new File(reportsPath, reportFileName);

		try {
			
			// The dialog ranges from 0 to 100. This method sets it to 1, 50 and 100 at its three
			// checkpoints, and the finally block closes it again.
			monitor = new ProgressDialog(appView, "", 0, 100);
			monitor.setNote(Messages.getString("ReportsGenerationDialog.GatherData"));
			monitor.setProgress(1);
			
			// A null document means either that no type branch matched or that the builder caught
			// an exception and already logged it. Both cases end in the same error dialog.
			if (targetXmlDoc != null) {
				
				// transform from DOM to stream - to create temporary XML source file
				DOMSource domSource = new DOMSource(targetXmlDoc);
				// The DOM is first written to a fixed file in the temporary directory, overwritten
				// on every run. The stylesheet then reads that file as its source, so it sees the
				// tree only as re-parsed text.
				File tempXmlFile = new File(ApplicationView.TEMP_DIR, "temp_data.xml");
				StreamResult result = new StreamResult(tempXmlFile);
			    // A transformer created without a stylesheet is the identity transform, so this
			    // step only serializes the DOM as XML.
			    Transformer transformer = TransformerFactory.newInstance().newTransformer();
			    transformer.transform(domSource, result);

				// generate report
				if(xsltFile != null) { //xslt file found	

					// Halfway mark: the data is on disk, and only the stylesheet step remains.
					monitor.setProgress(50);
					
					//get source and style files
					StreamSource xmlSource = new StreamSource(tempXmlFile);
					StreamSource xsltSource = new StreamSource(xsltFile);
					
					//transform XML data to the report document
					Transformer xsltTransformer = TransformerFactory.newInstance().newTransformer(xsltSource);
					// Method xml and UTF-8 are set on the transformer, and these settings take
					// precedence over what the stylesheet declares, so the report is always
					// written as UTF-8 XML.
					xsltTransformer.setOutputProperty(OutputKeys.METHOD, "xml");
					xsltTransformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
					
					File wordFile = new File(resultXmlFile.getAbsolutePath());
					// Opening the stream creates the file or truncates it. The number from
					// getLastUsedFileIdx normally makes this a new name, so earlier reports are
					// kept.
					outputStream = new FileOutputStream(wordFile);
					xsltTransformer.transform(xmlSource, new StreamResult(outputStream));
					// The stream is closed here on success and again in finally. The second close
					// matters only when the transform threw before reaching this line.
					outputStream.close();
					
					monitor.setProgress(100);
					monitor.close();
					
					// The success message receives the file name and the directory as its two
					// format arguments.
					JOptionPane.showMessageDialog(null, MessageFormat.format(
							Messages.getString("ReportsGenerationDialog.ReportGenerationOKMsg"),
							reportFileName, reportsPath), 
							Messages.getString("ReportsGenerationDialog.ReportGenerationRes"), 
							JOptionPane.INFORMATION_MESSAGE);					
				} else { //required xslt file not found in <DM-homedir\reports> dir
					LOGGER.error("Required XSLT file " + type + " for report generation not found. Process is terminated.");
					JOptionPane.showMessageDialog(null, Messages.getString("ReportsGenerationDialog.ReportGenerationErrMsg"), 
						Messages.getString("ReportsGenerationDialog.ReportGenerationRes"), JOptionPane.ERROR_MESSAGE);		    
				}
			}	else { //data gathering step fails 
			 JOptionPane.showMessageDialog(null, Messages.getString("ReportsGenerationDialog.ReportGenerationErrMsg"), 
							Messages.getString("ReportsGenerationDialog.ReportGenerationRes"), JOptionPane.ERROR_MESSAGE);		    
			}
		}  catch (TransformerConfigurationException tce) {
			// Each handler logs the exception and shows the same error dialog. Java requires this
			// order: TransformerConfigurationException must come before its superclass
			// TransformerException, and FileNotFoundException before IOException, or the later
			// handlers are rejected as unreachable.
			LOGGER.error("Exception during report generation " + tce);
			JOptionPane.showMessageDialog(null, Messages.getString("ReportsGenerationDialog.ReportGenerationErrMsg"), 
					Messages.getString("ReportsGenerationDialog.ReportGenerationRes"), JOptionPane.ERROR_MESSAGE);		    
		} catch (TransformerException te) {
			LOGGER.error("Exception during report generation " + te);
			JOptionPane.showMessageDialog(null, Messages.getString("ReportsGenerationDialog.ReportGenerationErrMsg"), 
					Messages.getString("ReportsGenerationDialog.ReportGenerationRes"), JOptionPane.ERROR_MESSAGE);		    
		} catch (FileNotFoundException fe) {
			LOGGER.error("Exception during report generation " + fe);
			JOptionPane.showMessageDialog(null, Messages.getString("ReportsGenerationDialog.ReportGenerationErrMsg"), 
					Messages.getString("ReportsGenerationDialog.ReportGenerationRes"), JOptionPane.ERROR_MESSAGE);		    
		} catch (IOException ie) {
			LOGGER.error("Exception during report generation " + ie);
			JOptionPane.showMessageDialog(null, Messages.getString("ReportsGenerationDialog.ReportGenerationErrMsg"), 
						Messages.getString("ReportsGenerationDialog.ReportGenerationRes"), JOptionPane.ERROR_MESSAGE);		    
		} finally {
			// Runs on success and after every caught exception. It releases the file handle and
			// hides the progress dialog; a failing close is only logged.
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException ie) {
					LOGGER.error("Could not close report generation output file " + ie);
				}				
			}
			// Closing the dialog here covers the error paths, which never reach the close on the
			// success path.
			monitor.close();
		}
	}
	
	/**
	 * Generate doc for Tables
	 * <generated_filename>.xml: containing data for report generation
	 * @param d
	 * @return
	 */
	private Document gatherSingleTableData(Design d, DesignPart p, Object o) {

		// Builds the single-table document under the osdm_t prefix. It writes a design header and
		// the table's own properties, then, in this order, the column list, column comments,
		// indexes, table-level and column-level constraints, and foreign keys in both directions.
		// The object parameter must be a Table. Any exception makes the catch-all return null
		// instead of a partial tree.
		Document doc = null;
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// Namespace awareness matters only for createElementNS on the root. Every child is
			// made with createElement and carries its prefix as part of a plain name.
			dbf.setNamespaceAware(true);
			DocumentBuilder newDocumentBuilder = dbf.newDocumentBuilder();
			doc = newDocumentBuilder.newDocument();

			// The root binds the prefix osdm_t to the namespace URI osdm_t.
			Element rootEl = doc.createElementNS("osdm_t", "osdm_t:root");
			// The explicit xmlns attribute writes the binding into the serialized text. When the
			// temporary file is re-read, the prefixed child names then resolve into the same
			// namespace.
			rootEl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:osdm_t", "osdm_t");
			doc.appendChild(rootEl);

			// HH is the 24-hour field, so a time of 14:05:09 is written as 14:05:09.
			DateFormat df = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
			// The current time is taken once and written as VersionDate. It records when the
			// report was generated, not a version stored in the design.
			Date dateNow = new Date();

			Element designNameElem = doc.createElement("osdm_t:DesignName");
			Text textNode = doc.createTextNode(d.getName());
			designNameElem.appendChild(textNode);
			rootEl.appendChild(designNameElem);

			Element vDateElem = doc.createElement("osdm_t:VersionDate");
			Text vDateTextNode = doc.createTextNode(df.format(dateNow));
			vDateElem.appendChild(vDateTextNode);
			rootEl.appendChild(vDateElem);

			// Header block shared by every design-based builder: the design name, the generation
			// time, the design comment split into rows, and the model name taken from the design
			// part argument.
			Element vCommentElem = doc.createElement("osdm_t:VersionComment");
			Element vCommentDetailsElem = doc.createElement("osdm_t:VersionCommentDetails");
			String vCommentStr = d.getComment();
			Element vCommentRowElem = null;
			Text vCommentRowTextNode = null;
			// A StringTokenizer on newline skips empty tokens, so blank lines disappear: the
			// comment a, blank line, b gives two rows, a and b. A carriage return before the
			// newline stays at the end of its row.
			StringTokenizer st = new StringTokenizer(vCommentStr, "\n");
			while (st.hasMoreTokens()) {
				String tokenStr = st.nextToken();
				vCommentRowElem = doc.createElement("osdm_t:VersionCommentRow");
				vCommentRowTextNode = doc.createTextNode(tokenStr);
				vCommentRowElem.appendChild(vCommentRowTextNode);
				vCommentDetailsElem.appendChild(vCommentRowElem);
			} //- while  (st.hasMoreTokens())

			//Version comment empty (no row added at all)
			if (vCommentRowElem == null) {
				// When the text yields no token (empty or only newlines), one row with empty text
				// is still added, so the details element always has at least one row child.
				Element vCommentRowEmptyElem = doc.createElement("osdm_t:VersionCommentRow");
				Text vCommentRowEmptyTextNode = doc.createTextNode("");
				vCommentRowEmptyElem.appendChild(vCommentRowEmptyTextNode);
				vCommentDetailsElem.appendChild(vCommentRowEmptyElem);
			}
			vCommentElem.appendChild(vCommentDetailsElem);
			rootEl.appendChild(vCommentElem);

			// The model name comes from the design part passed in, not from the table's own
			// container.
			Element designPartNameElem = doc.createElement("osdm_t:ModelName");
			Text DPNameTextNode = doc.createTextNode(p.getName());
			designPartNameElem.appendChild(DPNameTextNode);
			rootEl.appendChild(designPartNameElem);

			// The selected object must be a Table. Any other type throws ClassCastException here,
			// and the catch-all turns that into a null document.
			Table table = (Table) o;
			
			Element tNameElem = doc.createElement("osdm_t:TableName");
			// The title uses the table's long name, while the column rows below use getName.
			Text tNameTextNode = doc.createTextNode(table.getLongName());
			tNameElem.appendChild(tNameTextNode);
			rootEl.appendChild(tNameElem);

			Element funcNameElem = doc.createElement("osdm_t:FunctionalName");
			// FunctionalName is the name of the object returned by getEngEntity, or empty when
			// that is null.
			Text funcNameTextNode = doc.createTextNode(table.getEngEntity() != null ? table.getEngEntity().getName() : "");
			funcNameElem.appendChild(funcNameTextNode);
			rootEl.appendChild(funcNameElem);

			Element tAbbrElem = doc.createElement("osdm_t:Abbreviation");
			Text tAbbrTextNode = doc.createTextNode(table.getAbbreviation());
			tAbbrElem.appendChild(tAbbrTextNode);
			rootEl.appendChild(tAbbrElem);

			Element tClassTypeElem = doc.createElement("osdm_t:ClassificationTypeName");
			// ClassificationTypeName is always written empty, so the element is still present.
			Text tClassTypeTextNode = doc.createTextNode("");
			tClassTypeElem.appendChild(tClassTypeTextNode);
			rootEl.appendChild(tClassTypeElem);

			Element tObjTypeNameElem = doc.createElement("osdm_t:ObjectTypeName");
			Text tObjTypeNameTextNode = doc.createTextNode(table.getBasedOnStructuredType() != null ? table.getBasedOnStructuredType().getName() : "");
			tObjTypeNameElem.appendChild(tObjTypeNameTextNode);
			rootEl.appendChild(tObjTypeNameElem);

			// The model comment wins. Only when it is null or empty does the RDBMS comment take
			// its place.
			String tCommentStr = "";
			if (table.getComment() != null && !table.getComment().equals("")) {
				tCommentStr =  table.getComment();
			} else {
				tCommentStr = table.getCommentInRDBMS();				
			}
			Element tDescriptionElem = doc.createElement("osdm_t:Description");
			Element tDescriptionDetailsElem = doc.createElement("osdm_t:DescriptionDetails");
			Element tDescRowElem = null;
			Text tDescriptionRowTextNode = null;
			StringTokenizer tDescStk = new StringTokenizer(tCommentStr, "\n");
			while (tDescStk.hasMoreTokens()) {
				String tTokenStr = tDescStk.nextToken();
				tDescRowElem = doc.createElement("osdm_t:DescriptionRow");
				tDescriptionRowTextNode = doc.createTextNode(tTokenStr);
				tDescRowElem.appendChild(tDescriptionRowTextNode);
				tDescriptionDetailsElem.appendChild(tDescRowElem);
			} //- while  (st.hasMoreTokens())
			//Description comment empty (no row added at all)
			if (tDescRowElem == null) {
				Element tDescRowEmptyElem = doc.createElement("osdm_t:DescriptionRow");
				Text tDescRowEmptyTextNode = doc.createTextNode("");
				tDescRowEmptyElem.appendChild(tDescRowEmptyTextNode);
				tDescriptionDetailsElem.appendChild(tDescRowEmptyElem);
			}
			tDescriptionElem.appendChild(tDescriptionDetailsElem);
			rootEl.appendChild(tDescriptionElem);

			// Notes get the same row splitting as the description, as NoteRow elements, with one
			// empty row when nothing remains.
			Element tableNotesElem = doc.createElement("osdm_t:Notes");
			Element tableNotesDetailsElem = doc.createElement("osdm_t:NotesDetails");
			String tNotesStr = table.getNotes();
			Element tableNoteRowElem = null;
			Text tableNoteRowTextNode = null;
			StringTokenizer notesTok = new StringTokenizer(tNotesStr, "\n");
			while (notesTok.hasMoreTokens()) {
				String tNotesTokenStr = notesTok.nextToken();
				tableNoteRowElem = doc.createElement("osdm_t:NoteRow");
				tableNoteRowTextNode = doc.createTextNode(tNotesTokenStr);
				tableNoteRowElem.appendChild(tableNoteRowTextNode);
				tableNotesDetailsElem.appendChild(tableNoteRowElem);
			} // while (notesTok.hasMoreTokens())
			//Notes comment empty (no row added at all)
			if (tableNoteRowElem == null) {
				Element tableNoteRowEmptyElem = doc.createElement("osdm_t:NoteRow");
				Text tableNoteRowEmptyTextNode = doc.createTextNode("");
				tableNoteRowEmptyElem.appendChild(tableNoteRowEmptyTextNode);
				tableNotesDetailsElem.appendChild(tableNoteRowEmptyElem);
			}
			tableNotesElem.appendChild(tableNotesDetailsElem);
			rootEl.appendChild(tableNotesElem);

			Element noOfColsElem = doc.createElement("osdm_t:NumberOfColumns");
			// NumberOfColumns counts every element of the table; five columns give the text 5.
			Text noOfColsTextNode = doc.createTextNode(new Integer(table.getElements().length).toString());
			noOfColsElem.appendChild(noOfColsTextNode);
			rootEl.appendChild(noOfColsElem);

			Element noOfRowsMinElem = doc.createElement("osdm_t:NumberOfRowsMin");
			// Volume and growth values are passed through as the strings the table stores. Nothing
			// is parsed or formatted.
			Text noOfRowsMinTextNode = doc.createTextNode(table.getMinVolumes());
			noOfRowsMinElem.appendChild(noOfRowsMinTextNode);
			rootEl.appendChild(noOfRowsMinElem);

			Element noOfRowsMaxElem = doc.createElement("osdm_t:NumberOfRowsMax");
			Text noOfRowsMaxTextNode = doc.createTextNode(table.getMaxVolumes());
			noOfRowsMaxElem.appendChild(noOfRowsMaxTextNode);
			rootEl.appendChild(noOfRowsMaxElem);

			Element noOfRowsExpElem = doc.createElement("osdm_t:ExpectedNumberOfRows");
			Text noOfRowsExpTextNode = doc.createTextNode(table.getExpectedVolumes());
			noOfRowsExpElem.appendChild(noOfRowsExpTextNode);
			rootEl.appendChild(noOfRowsExpElem);

			Element expGrowthElem = doc.createElement("osdm_t:ExpectedGrowth");
			Text expGrowthTextNode = doc.createTextNode(table.getGrowthPercent());
			expGrowthElem.appendChild(expGrowthTextNode);
			rootEl.appendChild(expGrowthElem);

			Element growthIntElem = doc.createElement("osdm_t:GrowthInterval");
			Text growthIntTextNode = doc.createTextNode(table.getGrowthType());
			growthIntElem.appendChild(growthIntTextNode);
			rootEl.appendChild(growthIntElem);

			// These counters only decide when the lazily created collections are made. A table
			// without columns gets no ColumnsCollection, and ColumnsCommentsCollection appears
			// only when some column has a comment or notes.
			int cntColumn = 0;
			int cntDescr = 0;
			Element colsColleElem = null;
			Element descrColleElem = null;
			
			// Columns are listed in array order from getElements(). Each gets one ColumnDetails
			// row under the collection created on the first pass.
			for (Column column : Arrays.asList(table.getElements())) { //Columns details
				if (cntColumn == 0) {			
					colsColleElem = doc.createElement("osdm_t:ColumnsCollection"); //append this element on first column
					rootEl.appendChild(colsColleElem);
				}
				Element colDetailsElem = doc.createElement("osdm_t:ColumnDetails");
				colsColleElem.appendChild(colDetailsElem);
		
				Element seqElem = doc.createElement("osdm_t:Sequence");
				// Sequence is the column's position in its container plus one, so the first column
				// prints 1. The value comes from the container, not from the loop counter.
				Text seqTextNode = doc.createTextNode(new Integer(column.getContainer().getIndexOf(column) + 1).toString());			
				seqElem.appendChild(seqTextNode);
				colDetailsElem.appendChild(seqElem);
		
				Element colNameElem = doc.createElement("osdm_t:ColumnName");
				Text colNameTextNode = doc.createTextNode(column.getName());
				colNameElem.appendChild(colNameTextNode);
				colDetailsElem.appendChild(colNameElem);
		
				Element pkElem = doc.createElement("osdm_t:PK");
				// The flags are single letters or empty: P for a primary-key member, F for a
				// foreign-key member, and Y under M when nulls are not allowed.
				Text pkTextNode = doc.createTextNode((column.isPKElement()) ? "P" : "");
				pkElem.appendChild(pkTextNode);
				colDetailsElem.appendChild(pkElem);
		
				Element fkElem = doc.createElement("osdm_t:FK");
				Text fkTextNode = doc.createTextNode((column.isFKElement()) ? "F" : "");
				fkElem.appendChild(fkTextNode);
				colDetailsElem.appendChild(fkElem);
		
				Element mElem = doc.createElement("osdm_t:M");
				Text mTextNode = doc.createTextNode((!column.getNullsAllowed()) ? "Y" : "");
				mElem.appendChild(mTextNode);
				colDetailsElem.appendChild(mElem);
					
		
				String dataTypeStr = "";
				String dataTypeKindStr = "";
				String domainNameStr = "";
				// The use code selects how the type is shown. Code 0 prints the domain's logical
				// type and fills DomainName, and code 1 prints the column's own logical type.
				// Codes 2 to 4 leave the type text empty and set only the kind code (DT, ST or
				// RST, CT). Any other code leaves both empty.
				switch (column.getUse()) {
					case 0: // domain
						dataTypeKindStr = "DOM";
						domainNameStr = column.getDomain().getName();
						dataTypeStr = column.getDomain().getLogicalDatatype().getName();
						Domain dom = column.getDomain();
						// A size that is null, blank or 0 counts as absent. A set precision then
						// opens " (p", a set scale other than 0 adds ",s", and the bracket is
						// closed. Precision 10 with scale 2 gives NUMERIC (10,2), with scale 0 it
						// gives NUMERIC (10), and without a precision the bare type name stays.
						if (dom.getSize() == null || dom.getSize().trim().equals("") || dom.getSize().trim().equals("0")) {
							if (dom.getPrecision() == null || dom.getPrecision().trim().equals("") || dom.getPrecision().trim().equals("0")){							
								//no precision
							}  else {
								dataTypeStr = dataTypeStr + " (" + dom.getPrecision();
							}
							if ((dataTypeStr.indexOf("(") > -1)) {
								if (dom.getScale() != null && !dom.getScale().trim().equals("") && !dom.getScale().trim().equals("0")) {
									dataTypeStr = dataTypeStr + "," + dom.getScale();
								}
								dataTypeStr = dataTypeStr + ")";
							}									
						} else {
							// A present size is printed alone and hides precision and scale: size
							// 20 gives VARCHAR (20).
							dataTypeStr = dataTypeStr + " (" + column.getDomain().getSize() + ")";
						}
						
					break;
					
					case 1: // logical type
						dataTypeKindStr = "LT";
						// Same rules as the domain case, applied to the column's own size,
						// precision and scale.
						dataTypeStr = column.getLogicalDatatype().getName();
						if (column.getSize() == null || column.getSize().trim().equals("") || column.getSize().trim().equals("0")) {
							if (column.getPrecision() == null || column.getPrecision().trim().equals("") || column.getPrecision().trim().equals("0")){							
								//no precision
							}  else {
								dataTypeStr = dataTypeStr + " (" + column.getPrecision();
							}
							if ((dataTypeStr.indexOf("(") > -1)) {
								if (column.getScale() != null && !column.getScale().trim().equals("") && !column.getScale().trim().equals("0")) {
									dataTypeStr = dataTypeStr + "," + column.getScale();
								}
								dataTypeStr = dataTypeStr + ")";
							}									
						} else {
							// This branch adds a blank after the closing bracket, so size 30 on
							// VARCHAR yields "VARCHAR (30) " with a trailing space. The domain
							// branch above writes no such blank.
							dataTypeStr = dataTypeStr + " (" + column.getSize() + ") ";
						}
					break;
					
					case 2: // distinct type
						dataTypeKindStr = "DT";
					break;
					
					case 3: // structured type
						// Structured types are split by whether the column holds a reference: RST
						// for a reference, ST otherwise.
						if (column.isReference()) {
							dataTypeKindStr = "RST";
						} else {
							dataTypeKindStr = "ST";
						}
					break;
					
					case 4: // collection type
						dataTypeKindStr = "CT";
					break;

					default:
					break;
				} //- switch (column.getUse())
		
				//Replace '(0,0)' or '(0)' to empty string, remove unknown keywords
				String dataTypeStrM = dataTypeStr.replace("(0,0)", "").replace("(0)", "").replace("()", "").replace("Unknown", "").replace("unknown", "").replace("UNKNOWN", "");
				// The removals are literal substring replacements applied in the order written,
				// and only the three listed spellings of unknown are dropped. A logical type named
				// Unknown with size 10 ends as " (10)" with a leading blank. The domain name gets
				// only the unknown removals.
				String domainNameStrM = domainNameStr.replace("Unknown", "").replace("unknown", "").replace("UNKNOWN", "");
				//adjust datatype text
				Element datatypeElem = doc.createElement("osdm_t:DataType");
				// The auto-increment and identity markers are appended after cleanup, so a column
				// with both shows, for example, INTEGER - AI - ID.
				Text datatypeTextNode = doc.createTextNode(dataTypeStrM + 
						(column.isAutoIncrementColumn() ? " - AI" : "") +
						(column.isIdentityColumn() ? " - ID" : ""));
				datatypeElem.appendChild(datatypeTextNode);
				colDetailsElem.appendChild(datatypeElem);
		
				Element datatypeKindElem = doc.createElement("osdm_t:DataTypeKind");
				Text datatypeKindTextNode = doc.createTextNode(dataTypeKindStr); 
				datatypeKindElem.appendChild(datatypeKindTextNode);
				colDetailsElem.appendChild(datatypeKindElem);
		
				Element domainNameElem = doc.createElement("osdm_t:DomainName");
				
				
				Text domainNameTextNode = doc.createTextNode(domainNameStrM); 
				domainNameElem.appendChild(domainNameTextNode);
				colDetailsElem.appendChild(domainNameElem);
		
				Element formulaElem = doc.createElement("osdm_t:Formula");
				// Formula, abbreviation and the other single-value properties are copied as
				// returned. Only multi-line texts are split into rows.
				Text formulaTextNode = doc.createTextNode(column.getFormulaDesc());
				formulaElem.appendChild(formulaTextNode);
				colDetailsElem.appendChild(formulaElem);
		
				String securityStr = "";
				// Each security flag is a Boolean that may be null. Null and false both print
				// empty; only true prints Y.
				String containsPIIStr = column.isContainsPII() == null ? "" : (column.isContainsPII().booleanValue()? "Y" : "");
				String containsSensInfoStr = column.isContainsSensitiveInformation() == null ? "" : (column.isContainsSensitiveInformation().booleanValue()? "Y" : "");
				String maskDataStr = column.isMaskData() == null ? "" : (column.isMaskData().booleanValue()? "Y" : "");
				// The three flags are joined with slashes, and then every "//" pair is removed.
				// With no flag set, "//" becomes empty. With only the first set, "Y//" becomes
				// "Y". All three give "Y/Y/Y", and only the middle one keeps "/Y/".
				securityStr = (containsPIIStr + "/" + containsSensInfoStr + "/" + maskDataStr).replace("//", "");
				Element securityElem = doc.createElement("osdm_t:Security");
				Text securityTextNode = doc.createTextNode(securityStr);
				securityElem.appendChild(securityTextNode);
				colDetailsElem.appendChild(securityElem);
		
				Element prefAbbrElem = doc.createElement("osdm_t:PreferredAbbreviation");
				Text prefAbbrTextNode = doc.createTextNode(column.getAbbreviation());
				prefAbbrElem.appendChild(prefAbbrTextNode);
				colDetailsElem.appendChild(prefAbbrElem);			
	
				// The column comment follows the same rule as the table's: the model comment
				// first, the RDBMS comment when that is null or empty.
				String colCommentStr = "";
				if (column.getComment() != null && !column.getComment().equals("")) {
					colCommentStr =  column.getComment();
				} else {
					colCommentStr = column.getCommentInRDBMS();
				}
				String colNotesStr = column.getNotes();
	
				//Column details description
				if ((colCommentStr != null && !colCommentStr.equals("")) || ((colNotesStr != null && !colNotesStr.equals("")))) {
					// Only columns with a non-empty comment or non-empty notes get a
					// ColumnCommentsDetails entry. The others appear in the column list only.
					if (cntDescr == 0) {		
						descrColleElem = doc.createElement("osdm_t:ColumnsCommentsCollection"); //append this element on first column's comment
						rootEl.appendChild(descrColleElem);							
					}
			
					Element descrElem = doc.createElement("osdm_t:ColumnCommentsDetails");
					descrColleElem.appendChild(descrElem);		
				
					Element descrColSeqElem = doc.createElement("osdm_t:ColumnCommentsSequence");
					// The comment entry sits in a separate collection, so it repeats the same
					// 1-based sequence and the column name as the matching column row.
					Text descrColSeqTextNode = doc.createTextNode(new Integer(column.getContainer().getIndexOf(column) + 1).toString());			
					descrColSeqElem.appendChild(descrColSeqTextNode);
					descrElem.appendChild(descrColSeqElem);
				
					Element descrColNameElem = doc.createElement("osdm_t:ColumnCommentsName");
					Text descrColNameTextNode = doc.createTextNode(column.getName());
					descrColNameElem.appendChild(descrColNameTextNode);
					descrElem.appendChild(descrColNameElem);
				
					Element descrColDescriptionElem = doc.createElement("osdm_t:ColumnDescription");
					Element descRowElem = doc.createElement("osdm_t:ColumnDescriptionDetails");
					Element colCommentRowElem = null;
					Text colCommentRowTextNode = null;
					// Description and note rows of a column use the same splitting and empty-row
					// rule as the header texts. A column with notes but no comment still gets one
					// empty description row.
					StringTokenizer stDescr = new StringTokenizer(colCommentStr, "\n");
					while (stDescr.hasMoreTokens()) {
						String tokenStr = stDescr.nextToken();
						colCommentRowElem = doc.createElement("osdm_t:ColumnDescriptionRow");
						colCommentRowTextNode = doc.createTextNode(tokenStr);
						colCommentRowElem.appendChild(colCommentRowTextNode);
						descRowElem.appendChild(colCommentRowElem);
					} //- while  (st.hasMoreTokens())
					//Column description empty (no row added at all)
					if (colCommentRowElem == null) {
						Element colCommentRowEmptyElem = doc.createElement("osdm_t:ColumnDescriptionRow");
						Text colCommentRowEmptyTextNode = doc.createTextNode("");
						colCommentRowEmptyElem.appendChild(colCommentRowEmptyTextNode);
						descRowElem.appendChild(colCommentRowEmptyElem);
					}

					descrColDescriptionElem.appendChild(descRowElem);
					descrElem.appendChild(descrColDescriptionElem);
					
					Element colNotesElem = doc.createElement("osdm_t:ColumnNotes");
					Element colNotesRowElem = doc.createElement("osdm_t:ColumnNotesDetails");
					Element colNotesRowRowElem = null;
					Text colNotesRowRowTextNode = null;
					StringTokenizer stColNotes = new StringTokenizer(colNotesStr, "\n");
					while (stColNotes.hasMoreTokens()) {
						String tokenStr = stColNotes.nextToken();
						colNotesRowRowElem = doc.createElement("osdm_t:ColumnNoteRow");
						colNotesRowRowTextNode = doc.createTextNode(tokenStr);
						colNotesRowRowElem.appendChild(colNotesRowRowTextNode);
						colNotesRowElem.appendChild(colNotesRowRowElem);
					} //- while  (st.hasMoreTokens())
					//Column notes empty (no row added at all)
					if (colNotesRowRowElem == null) {
						Element colCommentRowEmptyElem = doc.createElement("osdm_t:ColumnNoteRow");
						Text colCommentRowEmptyTextNode = doc.createTextNode("");
						colCommentRowEmptyElem.appendChild(colCommentRowEmptyTextNode);
						colNotesRowElem.appendChild(colCommentRowEmptyElem);
					}

					colNotesElem.appendChild(colNotesRowElem);
					descrElem.appendChild(colNotesElem);
					
					cntDescr++;
				}
				cntColumn++;
			} 	

			// Indexes: every key of the table that is not a foreign-key index produces one
			// IndexDetails row per indexed column.
			int cntIndex = 0;
			ArrayList alIdxNames = new ArrayList<>();
			Element indexCollElem = null;
			
			Iterator tableKeys = table.getKeySet().iterator();
			while (tableKeys.hasNext()) { //Indexes details
				Index tableIndex = (Index) tableKeys.next();
				// Foreign-key indexes are skipped because foreign keys get their own section
				// further down. IndexesCollection is created with the first index that passes this
				// test.
				if (!tableIndex.isFK()) {
					if (cntIndex == 0) {			
						indexCollElem = doc.createElement("osdm_t:IndexesCollection"); //append this element on first index
						rootEl.appendChild(indexCollElem);
					}
	
					for (Column column : Arrays.asList(tableIndex.getElements())) { // for each Index list columns 
						Element indexDetailsElem = doc.createElement("osdm_t:IndexDetails");
						indexCollElem.appendChild(indexDetailsElem);
						
						// Name and state appear only on the first row of an index name. Names
						// already shown are kept in alIdxNames and found by a linear equals scan.
						// For PK_T on (A, B) the rows are PK_T, PK, A and then empty, empty, B.
						// The test uses the long name, so a later index whose name is already
						// listed shows no name on any row.
						boolean dupIdxName = false;
						String currIdxName = tableIndex.getLongName();
						Iterator itIdxNames = alIdxNames.iterator();
						while (itIdxNames.hasNext()) {
							String idxName = (String) itIdxNames.next();
							if (idxName.equals(currIdxName)) {
								dupIdxName = true;
								break;
							}
						}
						if (!dupIdxName) {
							alIdxNames.add(currIdxName);
						}
						
						Element idxNameElem = doc.createElement("osdm_t:IndexName");
						Text idxNameTextNode = doc.createTextNode((dupIdxName) ? "" : tableIndex.getLongName());  //put index name on first row only
						idxNameElem.appendChild(idxNameTextNode);
						indexDetailsElem.appendChild(idxNameElem);
			
						// Index states map to short codes: Unique Plain Index to UN, Unique
						// Constraint to UK, Primary Constraint to PK. Any other state prints
						// empty.
						String unique = tableIndex.getIndexState();
						String idxStateStr = "";
						if (unique.equals("Unique Plain Index")) {
							idxStateStr = "UN";
						} else if (unique.equals("Unique Constraint")) {
							idxStateStr = "UK";
						} else if (unique.equals("Primary Constraint")) {
							idxStateStr = "PK";
						}				
						Element idxStateElem = doc.createElement("osdm_t:IndexState");
						Text idxStateNode = doc.createTextNode((dupIdxName) ? "" : idxStateStr);		
						idxStateElem.appendChild(idxStateNode);
						indexDetailsElem.appendChild(idxStateElem);
	
						Element idxFuncElem = doc.createElement("osdm_t:IndexFunctional");
						// IndexFunctional is Y unless the index expression is exactly the empty
						// string. The expression itself, like the spatial flag, is repeated on
						// every row, unlike name and state.
						Text idxFuncTextNode = doc.createTextNode(("".equalsIgnoreCase(tableIndex.getIndexExpression()) ? "" : "Y"));
						idxFuncElem.appendChild(idxFuncTextNode);
						indexDetailsElem.appendChild(idxFuncElem);
						
						Element idxSpatElem = doc.createElement("osdm_t:IndexSpatial");
						Text idxSpatTextNode = doc.createTextNode((tableIndex.isSpatialIndex() ? "Y" : ""));
						idxSpatElem.appendChild(idxSpatTextNode);
						indexDetailsElem.appendChild(idxSpatElem);
				
						Element idxExpElem = doc.createElement("osdm_t:IndexExpression");
						Text idxExpTextNode = doc.createTextNode(tableIndex.getIndexExpression());
						idxExpElem.appendChild(idxExpTextNode);
						indexDetailsElem.appendChild(idxExpElem);						
	
						Element idxColNameElem = doc.createElement("osdm_t:IndexColumnName");
						Text idxColNameTextNode = doc.createTextNode(column.getName());
						idxColNameElem.appendChild(idxColNameTextNode);
						indexDetailsElem.appendChild(idxColNameElem);
			
						Element idxColSortOrderElem = doc.createElement("osdm_t:IndexSortOrder");
						// The sort order is asked for each column, so mixed orders within one
						// index show on separate rows.
						Text idxColSortOrderNode = doc.createTextNode(tableIndex.getColumnSortOrder(column));
						idxColSortOrderElem.appendChild(idxColSortOrderNode);
						indexDetailsElem.appendChild(idxColSortOrderElem);									
					}
					cntIndex++;
				}
			} 	

			// Table-level check constraints: the first one creates ConstraintsCollection and its
			// TableLevelConstraintsCollection child. cntTLConstraint also tells the column-level
			// section below whether ConstraintsCollection already exists.
			int cntTLConstraint = 0;
			Element tlConstraintCollElem = null;
			Element tlConstraintDetailsColleElem = null;
			
			Iterator constraints = table.getCheckConstraints().iterator();
			while (constraints.hasNext()) { //Table level constraints details
				TableLevelConstraint tlConstraint = (TableLevelConstraint) constraints.next();
				if (cntTLConstraint == 0) {			
					tlConstraintCollElem = doc.createElement("osdm_t:ConstraintsCollection"); //append this element on first table level constraint
					rootEl.appendChild(tlConstraintCollElem);

					tlConstraintDetailsColleElem = doc.createElement("osdm_t:TableLevelConstraintsCollection"); 
					tlConstraintCollElem.appendChild(tlConstraintDetailsColleElem);
				}
	
				Element tlConstraintDetailsElem = doc.createElement("osdm_t:TableLevelConstraintDetails");
				tlConstraintDetailsColleElem.appendChild(tlConstraintDetailsElem);

				Element tlConstraintTypeElem = doc.createElement("osdm_t:TLConstraintType");
				Text tlConstraintTypeNodeText = doc.createTextNode((cntTLConstraint == 0) ? "Table Level" : ""); //put constraint type on ony one - first - row
				tlConstraintTypeElem.appendChild(tlConstraintTypeNodeText);
				tlConstraintDetailsElem.appendChild(tlConstraintTypeElem);
				
				Element tlConstraintNameElem = doc.createElement("osdm_t:TLConstraintName");
				Text tlConstraintNameTextNode = doc.createTextNode(tlConstraint.getName());
				tlConstraintNameElem.appendChild(tlConstraintNameTextNode);
				tlConstraintDetailsElem.appendChild(tlConstraintNameElem);

				Element tlConstraintRuleElem = doc.createElement("osdm_t:TLConstraintRule");
				Element tlConstraintRuleDetailsElem = doc.createElement("osdm_t:TLConstraintRuleDetails");
				Element tlConstraintRuleRowElem = null;
				Text tlConstraintRuleTextNode = null;
				String tlConstraintRule = tlConstraint.getRule();
				// The rule text is split into TLConstraintRuleRow elements like the other
				// multi-line texts, with one empty row for an empty rule.
				StringTokenizer stTLC = new StringTokenizer(tlConstraintRule, "\n");
				while (stTLC.hasMoreTokens()) {
					String tokenStr = stTLC.nextToken();
					tlConstraintRuleRowElem = doc.createElement("osdm_t:TLConstraintRuleRow");
					tlConstraintRuleTextNode = doc.createTextNode(tokenStr);
					tlConstraintRuleRowElem.appendChild(tlConstraintRuleTextNode);
					tlConstraintRuleDetailsElem.appendChild(tlConstraintRuleRowElem);
				} //- while  (st.hasMoreTokens())
				//TLConstraint empty (no row added at all)
				if (tlConstraintRuleRowElem == null) {
					Element tlConstRuleRowEmptyElem = doc.createElement("osdm_t:TLConstraintRuleRow");
					Text tlConstRuleRowEmptyTextNode = doc.createTextNode("");
					tlConstRuleRowEmptyElem.appendChild(tlConstRuleRowEmptyTextNode);
					tlConstraintRuleDetailsElem.appendChild(tlConstRuleRowEmptyElem);
				}
				
				tlConstraintRuleElem.appendChild(tlConstraintRuleDetailsElem);
				tlConstraintDetailsElem.appendChild(tlConstraintRuleElem);
				
				cntTLConstraint++;
			} 	
	
			// Column-level constraints: a column qualifies when it has at least one AVT range, a
			// value list or a check constraint. Each qualifying column gets one ConstraintDetails
			// entry holding whichever of the three it has.
			int cntColLevelConstraint = 0;
			Element colLevelConstraintElem = null;
			
			for (Column column : Arrays.asList(table.getElements())) { //Column level constraints 
				if (column.getAVTs().size() > 0 || column.getValueList() != null || column.getCheck() != null) {

					// Table and column constraints share one ConstraintsCollection. It is created
					// here only when no table-level constraint made it; otherwise the column group
					// is added to the existing one.
					if (cntTLConstraint == 0 && cntColLevelConstraint == 0) {			
						tlConstraintCollElem = doc.createElement("osdm_t:ConstraintsCollection"); //no table level constraint - append this element on first column level constraint
						rootEl.appendChild(tlConstraintCollElem);
					}

					if (cntColLevelConstraint == 0) {			
						colLevelConstraintElem = doc.createElement("osdm_t:ColumnLevelConstraintsCollection"); 
						tlConstraintCollElem.appendChild(colLevelConstraintElem);
					}
					
					String checkName = "";
		
					// A named check appends " / name" to the column name, so column STATUS with
					// check CK_STATUS shows as STATUS / CK_STATUS. An unnamed check or no check
					// leaves the plain column name.
					CheckConstraint check = column.getCheck();
					if (check != null) {
						checkName = check.getName();
						if (!checkName.equals("")) {
							checkName = " / " + checkName;
						}
					}
		
					Element colLevelConstraintDetailsELem = doc.createElement("osdm_t:ConstraintDetails");
					colLevelConstraintElem.appendChild(colLevelConstraintDetailsELem);				
				
					Element constraintTypeElem = doc.createElement("osdm_t:ContstraintType");
					Text constraintTypeNodeText = doc.createTextNode((cntColLevelConstraint == 0) ? "Column Level" : ""); //put constraint type on ony one - first - row
					constraintTypeElem.appendChild(constraintTypeNodeText);
					colLevelConstraintDetailsELem.appendChild(constraintTypeElem);
				
					Element constraintNameElem = doc.createElement("osdm_t:ALCConstraintName");
					Text constraintElemTextNode = doc.createTextNode(column.getName() + checkName);
					constraintNameElem.appendChild(constraintElemTextNode);
					colLevelConstraintDetailsELem.appendChild(constraintNameElem);
				
					Element rangesColleElem = null;
					// Each AVT becomes a RangeDetails row with begin value, end value and
					// description. RangesCollection is created with the first AVT.
					Iterator constraintIter = column.getAVTs().iterator();
					int cntRang = 0;
					while (constraintIter.hasNext()) {				
						AVT avt = (AVT) constraintIter.next();
			
						if (cntRang == 0) {							
							rangesColleElem = doc.createElement("osdm_t:RangesCollection");
							colLevelConstraintDetailsELem.appendChild(rangesColleElem);
						}
						Element rangesDetailsElem = doc.createElement("osdm_t:RangeDetails");
						rangesColleElem.appendChild(rangesDetailsElem);
						
						Element rangesBegValElem = doc.createElement("osdm_t:RangeBeginValue");
						Text rangeBegValTextNode = doc.createTextNode(avt.getBeginValue());
						rangesBegValElem.appendChild(rangeBegValTextNode);
						rangesDetailsElem.appendChild(rangesBegValElem);
				
						Element rangesEndValElem = doc.createElement("osdm_t:RangeEndValue");
						Text rangeEndValTextNode = doc.createTextNode(avt.getEndValue());
						rangesEndValElem.appendChild(rangeEndValTextNode);
						rangesDetailsElem.appendChild(rangesEndValElem);

						Element rangesShortDescrElem = doc.createElement("osdm_t:RangeShortDescription");
						Text rangesShortDescrTextNode  = doc.createTextNode(avt.getDescription());
						rangesShortDescrElem.appendChild(rangesShortDescrTextNode);
						rangesDetailsElem.appendChild(rangesShortDescrElem);
						
						cntRang++;
					}
		
					Element valuesListColleElem = null;
					int cntValueList = 0;
					// Value-list entries come from values(), and each description is whatever
					// getValuesDescriptionMap() holds for that value object as key.
					// ValueListsCollection is created with the first entry.
					if (column.getValueList() != null) {
						Iterator vlIter = column.getValueList().values();			
						while (vlIter.hasNext()) {
							Object vlObj = vlIter.next();
							String vlDescr = "";
							Map valuesMap = column.getValueList().getValuesDescriptionMap();
							vlDescr = (String) valuesMap.get(vlObj);
			
							if (cntValueList == 0) {							
								valuesListColleElem = doc.createElement("osdm_t:ValueListsCollection");
								colLevelConstraintDetailsELem.appendChild(valuesListColleElem);
							}
							Element valuesListDetailsElem = doc.createElement("osdm_t:ValueListDetails");
							valuesListColleElem.appendChild(valuesListDetailsElem);
							
							Element valuesListValElem = doc.createElement("osdm_t:VLValue");
							Text valuesListValeTextNode = doc.createTextNode(vlObj.toString());
							valuesListValElem.appendChild(valuesListValeTextNode);
							valuesListDetailsElem.appendChild(valuesListValElem);
					
							Element valuesListShortDescrElem = doc.createElement("osdm_t:VLShortDescription");
							Text valuesListShortDescrTextNode = doc.createTextNode(vlDescr);
							valuesListShortDescrElem.appendChild(valuesListShortDescrTextNode);
							valuesListDetailsElem.appendChild(valuesListShortDescrElem);
							
							cntValueList++;
						}
					}	
	
					// CheckConstraintsCollection is added whenever a check exists. It then gets
					// one entry for each database type that has an implementation, so a check
					// without any implementation leaves it empty.
					if (check != null) {				
						Element checkColleElem = doc.createElement("osdm_t:CheckConstraintsCollection");
						colLevelConstraintDetailsELem.appendChild(checkColleElem);
	
						Object[] types = check.getTypes();
						for (int i = 0; i < types.length; i++) {
							RDBMSType type = (RDBMSType) types[i];
							String code = check.getImplementationFor(type);
							// Types whose implementation is null are skipped, so only databases
							// with actual check text are listed.
							if (code != null) {
								Element checkDetailsELem = doc.createElement("osdm_t:CheckConstraintDetails");
								checkColleElem.appendChild(checkDetailsELem);	 				
								
								Element checkTextElem = doc.createElement("osdm_t:CheckConstraintText");
								Element checkTextDetailsElem = doc.createElement("osdm_t:CheckConstraintTextDetails");
								Element checkTextRowElem = null;
								Text checkTextRowTextNode = null;
								StringTokenizer stChTxt = new StringTokenizer(code, "\n");
								while (stChTxt.hasMoreTokens()) {
									String chTokenStr = stChTxt.nextToken();
									checkTextRowElem = doc.createElement("osdm_t:CheckConstraintTextRow");
									checkTextRowTextNode = doc.createTextNode(chTokenStr);
									checkTextRowElem.appendChild(checkTextRowTextNode);
									checkTextDetailsElem.appendChild(checkTextRowElem);
								} //- while  (st.hasMoreTokens())
								//Check constraint text empty (no row added at all)
								if (checkTextRowElem == null) {
									Element checkTextRowEmptyElem = doc.createElement("osdm_t:CheckConstraintTextRow");
									Text checkTextRowEmptyTextNode = doc.createTextNode("");
									checkTextRowEmptyElem.appendChild(checkTextRowEmptyTextNode);
									checkTextDetailsElem.appendChild(checkTextRowEmptyElem);
								}
								
								checkTextElem.appendChild(checkTextDetailsElem);
								checkDetailsELem.appendChild(checkTextElem);
		
								Element dbTypeElem = doc.createElement("osdm_t:DatabaseType");
								// A null type in the list prints an empty DatabaseType name.
								Text dbTypeTextNode = doc.createTextNode((type != null) ? type.getName() : "");
								dbTypeElem.appendChild(dbTypeTextNode);
								checkDetailsELem.appendChild(dbTypeElem);
							}
						}
					}
	
					cntColLevelConstraint++;			
				}		
			}

			// Foreign keys in both directions share one FKCollection, created by whichever loop
			// meets an association first. cntFK carries over from the local loop into the remote
			// loop for that reason.
			int cntFK = 0;
			Element fkcollectionEl = null;
			
			ArrayList alFKTableNames = new ArrayList<>();
			
			Iterator itAssocList;
			// Outgoing keys: each association yields one FKDetails row per column of its remote
			// index. FKReferingTo holds the referenced table, and FKReferedFrom stays empty.
			for (FKIndexAssociation assoc : table.getFKAssociationsList()) { //local FKs
				if (cntFK == 0) {			
					fkcollectionEl = doc.createElement("osdm_t:FKCollection"); 
					rootEl.appendChild(fkcollectionEl);
				}
				Column column = null;
				for (Iterator columns = Arrays.asList(assoc.getRemoteIndex().getElements()).iterator(); columns.hasNext();) { //fk columns
					column = (Column) columns.next();
					Element fkDetailsEl = doc.createElement("osdm_t:FKDetails");
					fkcollectionEl.appendChild(fkDetailsEl);			
				
					// Name, target and flags are printed only on the first row for each referenced
					// table name, tracked in alFKTableNames. A two-column key to ORDERS gives a
					// full first row and a second row with only the column name. A second key to
					// ORDERS also finds the name listed and shows only column names.
					boolean dupFKName = false;
					String currFKName = assoc.getRemoteTable().getName();
					itAssocList = alFKTableNames.iterator();
					while (itAssocList.hasNext()) {
						String fkTableName = (String) itAssocList.next();
						if (fkTableName.equals(currFKName)) {
							dupFKName = true;
							break;
						}
					}
					if (!dupFKName) {
						alFKTableNames.add(currFKName);
					}
					
					Element fkNameElem = doc.createElement("osdm_t:FKName");
					Text fkNameTextNode = doc.createTextNode((dupFKName) ? "" : assoc.getName());
					fkNameElem.appendChild(fkNameTextNode);
					fkDetailsEl.appendChild(fkNameElem);
					
					Element fkReferedToElem = doc.createElement("osdm_t:FKReferingTo");
					Text fkReferedToNameTextNode = doc.createTextNode((dupFKName) ? "" : assoc.getRemoteTable().getName()); //first row for each fk only
					fkReferedToElem.appendChild(fkReferedToNameTextNode);
					fkDetailsEl.appendChild(fkReferedToElem);
					
					Element fkRefFromElem = doc.createElement("osdm_t:FKReferedFrom");
					Text fkRefFromNameTextNode = doc.createTextNode("");
					fkRefFromElem.appendChild(fkRefFromNameTextNode);
					fkDetailsEl.appendChild(fkRefFromElem);
					
					Element fkMandatoryElem = doc.createElement("osdm_t:FKMandatory");
					// Mandatory, transferable and arc membership print Y or empty. Like the name,
					// they are blank on repeated rows.
					Text fkMandatoryTextNode = doc.createTextNode((dupFKName) ? "" : (assoc.isMandatory() ? "Y" : ""));
					fkMandatoryElem.appendChild(fkMandatoryTextNode);
					fkDetailsEl.appendChild(fkMandatoryElem);

					Element fkTransferableElem = doc.createElement("osdm_t:FKTransferable");
					Text fkTransferableTextNode = doc.createTextNode((dupFKName) ? "" : (assoc.isTransferable() ? "Y" : ""));
					fkTransferableElem.appendChild(fkTransferableTextNode);
					fkDetailsEl.appendChild(fkTransferableElem);

					Element fkInArcElem = doc.createElement("osdm_t:FKInArc");
					Text fkInArcTextNode = doc.createTextNode((dupFKName) ? "" : (assoc.getArc() != null ? "Y" : ""));
					fkInArcElem.appendChild(fkInArcTextNode);
					fkDetailsEl.appendChild(fkInArcElem);
					
					Element fkColNameElem = doc.createElement("osdm_t:FKColumnName");
					Text fkColNameTextNode = doc.createTextNode(column.getName());
					fkColNameElem.appendChild(fkColNameTextNode);
					fkDetailsEl.appendChild(fkColNameElem);				
				}
				cntFK++;
			}

			ArrayList alFkContainerNames = new ArrayList<>();
			
			// Incoming keys are found through the relational design returned by the design, not
			// through the part passed in. Here FKReferingTo stays empty and FKReferedFrom names
			// the table holding the key, tracked in a separate list, so a table can be named once
			// in each direction.
			for (FKIndexAssociation fkAssociationsList : (Collection<FKIndexAssociation>) d.getRelationalDesign().getFKIndexAssociationSet().getAssociationsWith(table)) { //remote FKs
				if (cntFK == 0) {			
					fkcollectionEl = doc.createElement("osdm_t:FKCollection"); 
					rootEl.appendChild(fkcollectionEl);
				}
				Column column = null;
				for (Iterator columns = Arrays.asList(fkAssociationsList.getRemoteIndex().getElements()).iterator(); columns.hasNext();) { //fk columns
					column = (Column) columns.next();
					Element fkDetailsEl = doc.createElement("osdm_t:FKDetails");
					fkcollectionEl.appendChild(fkDetailsEl);	
					
					boolean dupFKName = false;
					String currFKName = fkAssociationsList.getContainerWithKeyObject().getName();
					itAssocList = alFkContainerNames.iterator();
					while (itAssocList.hasNext()) {
						String fkTableName = (String) itAssocList.next();
						if (fkTableName.equals(currFKName)) {
							dupFKName = true;
							break;
						}				
					}
					if (!dupFKName) {
						alFkContainerNames.add(currFKName);
					}
									
					Element fkNameElem = doc.createElement("osdm_t:FKName");
					Text fkNameTextNode = doc.createTextNode((dupFKName) ? "" : fkAssociationsList.getName());
					fkNameElem.appendChild(fkNameTextNode);
					fkDetailsEl.appendChild(fkNameElem);
					
					Element fkReferedToElem = doc.createElement("osdm_t:FKReferingTo");
					Text fkReferedToNameTextNode = doc.createTextNode("");
					fkReferedToElem.appendChild(fkReferedToNameTextNode);
					fkDetailsEl.appendChild(fkReferedToElem);
						
					Element fkRefFromElem = doc.createElement("osdm_t:FKReferedFrom");
					Text fkRefFromNameTextNode = doc.createTextNode((dupFKName) ? "" : fkAssociationsList.getContainerWithKeyObject().getName()); //first row for each fk only
					fkRefFromElem.appendChild(fkRefFromNameTextNode);
					fkDetailsEl.appendChild(fkRefFromElem);
					
					Element fkMandatoryElem = doc.createElement("osdm_t:FKMandatory");
					Text fkMandatoryTextNode = doc.createTextNode((dupFKName) ? "" : (fkAssociationsList.isMandatory() ? "Y" : ""));
					fkMandatoryElem.appendChild(fkMandatoryTextNode);
					fkDetailsEl.appendChild(fkMandatoryElem);

					Element fkTransferableElem = doc.createElement("osdm_t:FKTransferable");
					Text fkTransferableTextNode = doc.createTextNode((dupFKName) ? "" : (fkAssociationsList.isTransferable() ? "Y" : ""));
					fkTransferableElem.appendChild(fkTransferableTextNode);
					fkDetailsEl.appendChild(fkTransferableElem);

					Element fkInArcElem = doc.createElement("osdm_t:FKInArc");
					Text fkInArcTextNode = doc.createTextNode((dupFKName) ? "" : (fkAssociationsList.getArc() != null ? "Y" : ""));
					fkInArcElem.appendChild(fkInArcTextNode);
					fkDetailsEl.appendChild(fkInArcElem);
										
					Element fkColNameElem = doc.createElement("osdm_t:FKColumnName");
					Text fkColNameTextNode = doc.createTextNode(column.getName());
					fkColNameElem.appendChild(fkColNameTextNode);
					fkDetailsEl.appendChild(fkColNameElem);				
				}
				cntFK++;
			}

		} catch (ParserConfigurationException pce) {
			// A parser configuration failure happens before doc is assigned, so this path also
			// returns null, only without a stack trace in the log.
			LOGGER.error("Exception during single table report generation " + pce);	
		} catch (Exception e) {
			LOGGER.error("Exception during single table report generation " + e.getMessage(), e);	
			// Any other exception, such as a failed cast or a null text reaching a tokenizer,
			// discards the partial document.
			return null;
		}
		return doc;
	}

	/**
	 * Generate doc for Entities
	 * <generated_filename>.xml: containing data for report generation
	 * @param d
	 * @return
	 */
	private Document gatherSingleEntityData(Design d, DesignPart p, Object o) {
		// Builds the single-entity document under the osdm_e prefix. It writes the same design
		// header as the table report, then the entity's properties and mapped tables, the
		// attributes with their comments, attribute-level constraints, identifiers, relationships,
		// and the processes that read or write the entity. The object parameter must be an Entity.
		// Any exception yields null.
		Document doc = null;
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			DocumentBuilder newDocumentBuilder = dbf.newDocumentBuilder();
			doc = newDocumentBuilder.newDocument();

			// Same root and prefix-binding scheme as the table report, with osdm_e as both prefix
			// and namespace URI.
			Element rootEl = doc.createElementNS("osdm_e", "osdm_e:root");
			rootEl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:osdm_e", "osdm_e");
			doc.appendChild(rootEl);

			// Same 24-hour time field as the table report.
			DateFormat df = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
			Date dateNow = new Date();

			Element designNameElem = doc.createElement("osdm_e:DesignName");
			Text textNode = doc.createTextNode(d.getName());
			designNameElem.appendChild(textNode);
			rootEl.appendChild(designNameElem);

			Element vDateElem = doc.createElement("osdm_e:VersionDate");
			Text vDateTextNode = doc.createTextNode(df.format(dateNow));
			vDateElem.appendChild(vDateTextNode);
			rootEl.appendChild(vDateElem);

			Element vCommentElem = doc.createElement("osdm_e:VersionComment");
			Element vCommentDetailsElem = doc.createElement("osdm_e:VersionCommentDetails");
			String vCommentStr = d.getComment();
			Element vCommentRowElem = null;
			Text vCommentRowTextNode = null;
			StringTokenizer st = new StringTokenizer(vCommentStr, "\n");
			while (st.hasMoreTokens()) {
				String tokenStr = st.nextToken();
				vCommentRowElem = doc.createElement("osdm_e:VersionCommentRow");
				vCommentRowTextNode = doc.createTextNode(tokenStr);
				vCommentRowElem.appendChild(vCommentRowTextNode);
				vCommentDetailsElem.appendChild(vCommentRowElem);
			} //- while  (st.hasMoreTokens())

			//Version comment empty (no row added at all)
			if (vCommentRowElem == null) {
				Element vCommentRowEmptyElem = doc.createElement("osdm_e:VersionCommentRow");
				Text vCommentRowEmptyTextNode = doc.createTextNode("");
				vCommentRowEmptyElem.appendChild(vCommentRowEmptyTextNode);
				vCommentDetailsElem.appendChild(vCommentRowEmptyElem);
			}
			vCommentElem.appendChild(vCommentDetailsElem);
			rootEl.appendChild(vCommentElem);

			Element designPartNameElem = doc.createElement("osdm_e:ModelName");
			Text DPNameTextNode = doc.createTextNode(p.getName());
			designPartNameElem.appendChild(DPNameTextNode);
			rootEl.appendChild(designPartNameElem);

			// A selection that is not an Entity fails this cast, and the catch-all returns null.
			Entity entity = (Entity) o;
			
			Element entityNameElem = doc.createElement("osdm_e:EntityName");
			Text entityNameNode = doc.createTextNode(entity.getName());
			entityNameElem.appendChild(entityNameNode);
			rootEl.appendChild(entityNameElem);
			
			Element entityAbbrElem = doc.createElement("osdm_e:Abbreviation");
			// Entity titles use getName and getPreferredAbbreviation, where the table report uses
			// the long name and getAbbreviation.
			Text entityAbbrNode = doc.createTextNode(entity.getPreferredAbbreviation());
			entityAbbrElem.appendChild(entityAbbrNode);
			rootEl.appendChild(entityAbbrElem);
			
			Element entityClassifElem = doc.createElement("osdm_e:ClassificationTypeName");
			Text entityClassifNode = doc.createTextNode("");
			entityClassifElem.appendChild(entityClassifNode);
			rootEl.appendChild(entityClassifElem);
			
			Element entityObjTypetypeElem = doc.createElement("osdm_e:ObjectTypeName");
			Text entityObjTypeNode = doc.createTextNode(entity.getBasedOnStructuredType() != null ? entity.getBasedOnStructuredType().getName() : "");
			entityObjTypetypeElem.appendChild(entityObjTypeNode);
			rootEl.appendChild(entityObjTypetypeElem);
			
			Element entitySuperTypeElem = doc.createElement("osdm_e:SuperType");
			// SuperType is the hierarchical parent's name, or empty for an entity without a
			// parent. ObjectTypeName above follows the same null rule for the structured type.
			Text entitySuperTypeNode = doc.createTextNode(entity.getHierarchicalParent() != null ? entity.getHierarchicalParent().getName() : "");
			entitySuperTypeElem.appendChild(entitySuperTypeNode);
			rootEl.appendChild(entitySuperTypeElem);
	
			Element entitySynonymsElem = doc.createElement("osdm_e:Synonyms");
			Text entitySynonymsNode = doc.createTextNode(entity.getSynonym());
			entitySynonymsElem.appendChild(entitySynonymsNode);
			rootEl.appendChild(entitySynonymsElem);

  		// Each entry from getAllMappedtables becomes one MappedTablesDetails row.
  		// MappedTablesCollection exists only when there is at least one entry.
  		Element mappedTablesDetailsElem = null;
			Iterator itMappedTables = entity.getAllMappedtables().iterator();
			int cntTables = 0;
			while (itMappedTables.hasNext()) {
				Table table = (Table) itMappedTables.next();

				if (cntTables == 0) {			
					mappedTablesDetailsElem = doc.createElement("osdm_e:MappedTablesCollection"); //append this element on first mapped table
					rootEl.appendChild(mappedTablesDetailsElem);
				}

				Element mappedTablesElem = doc.createElement("osdm_e:MappedTablesDetails");
				mappedTablesDetailsElem.appendChild(mappedTablesElem);
				
				// The name of the table's relational design is used as a prefix with a dot. A
				// design named Rel1 and table EMP give Rel1.EMP; a null design name leaves just
				// EMP.
				String ownerName = table.getDesign().getRelationalDesign().getName() == null ? "" : (table.getDesign().getRelationalDesign().getName() + ".");
				
				Element mappedTableNameElem = doc.createElement("osdm_e:TableName");
				Text mappedTableNameNode = doc.createTextNode(ownerName + table.getLongName());
				mappedTableNameElem.appendChild(mappedTableNameNode);
				mappedTablesElem.appendChild(mappedTableNameElem);
				
				cntTables++;
			}
			
			String entCommentStr = "";
			if (entity.getComment() != null && !entity.getComment().equals("")) {
				entCommentStr =  entity.getComment();
			} else {
				entCommentStr = entity.getCommentInRDBMS();				
			}
			Element entDescriptionElem = doc.createElement("osdm_e:Description");
			Element entDescriptionDetailsElem = doc.createElement("osdm_e:DescriptionDetails");
			Element entDescRowElem = null;
			Text entDescriptionRowTextNode = null;
			StringTokenizer entDescStk = new StringTokenizer(entCommentStr, "\n");
			while (entDescStk.hasMoreTokens()) {
				String entTokenStr = entDescStk.nextToken();
				entDescRowElem = doc.createElement("osdm_e:DescriptionRow");
				entDescriptionRowTextNode = doc.createTextNode(entTokenStr);
				entDescRowElem.appendChild(entDescriptionRowTextNode);
				entDescriptionDetailsElem.appendChild(entDescRowElem);
			} //- while  (st.hasMoreTokens())
			//Description comment empty (no row added at all)
			if (entDescRowElem == null) {
				Element entDescRowEmptyElem = doc.createElement("osdm_e:DescriptionRow");
				Text entDescRowEmptyTextNode = doc.createTextNode("");
				entDescRowEmptyElem.appendChild(entDescRowEmptyTextNode);
				entDescriptionDetailsElem.appendChild(entDescRowEmptyElem);
			}
			entDescriptionElem.appendChild(entDescriptionDetailsElem);
			rootEl.appendChild(entDescriptionElem);
			
			Element entityNotesElem = doc.createElement("osdm_e:Notes");
			Element entityNotesDetailsElem = doc.createElement("osdm_e:NotesDetails");
			String entityNotesStr = entity.getNotes();
			Element entityNotesRowElem = null;
			Text entityNotesRowTextNode = null;
			StringTokenizer entitynotesTok = new StringTokenizer(entityNotesStr, "\n");
			while (entitynotesTok.hasMoreTokens()) {
				String entityNotesTokenStr = entitynotesTok.nextToken();
				entityNotesRowElem = doc.createElement("osdm_e:NoteRow");
				entityNotesRowTextNode = doc.createTextNode(entityNotesTokenStr);
				entityNotesRowElem.appendChild(entityNotesRowTextNode);
				entityNotesDetailsElem.appendChild(entityNotesRowElem);
			} // while (notesTok.hasMoreTokens())
			//Notes comment empty (no row added at all)
			if (entityNotesRowElem == null) {
				Element entityNoteRowEmptyElem = doc.createElement("osdm_e:NoteRow");
				Text entityNoteRowEmptyTextNode = doc.createTextNode("");
				entityNoteRowEmptyElem.appendChild(entityNoteRowEmptyTextNode);
				entityNotesDetailsElem.appendChild(entityNoteRowEmptyElem);
			}
			entityNotesElem.appendChild(entityNotesDetailsElem);
			rootEl.appendChild(entityNotesElem);
			
			// NumberOfAttributes counts getElements(), while the attribute rows below iterate
			// getAttributes().
			Element noOfColsElem = doc.createElement("osdm_e:NumberOfAttributes");
			Text noOfColsTextNode = doc.createTextNode(new Integer(entity.getElements().length).toString());
			noOfColsElem.appendChild(noOfColsTextNode);
			rootEl.appendChild(noOfColsElem);
	
			Element noOfRowsMinElem = doc.createElement("osdm_e:NumberOfRowsMin");
			Text noOfRowsMinTextNode = doc.createTextNode(entity.getMinVolumes());
			noOfRowsMinElem.appendChild(noOfRowsMinTextNode);
			rootEl.appendChild(noOfRowsMinElem);

			Element noOfRowsMaxElem = doc.createElement("osdm_e:NumberOfRowsMax");
			Text noOfRowsMaxTextNode = doc.createTextNode(entity.getMaxVolumes());
			noOfRowsMaxElem.appendChild(noOfRowsMaxTextNode);
			rootEl.appendChild(noOfRowsMaxElem);

			Element noOfRowsExpElem = doc.createElement("osdm_e:ExpectedNumberOfRows");
			Text noOfRowsExpTextNode = doc.createTextNode(entity.getExpectedVolumes());
			noOfRowsExpElem.appendChild(noOfRowsExpTextNode);
			rootEl.appendChild(noOfRowsExpElem);

			Element expGrowthElem = doc.createElement("osdm_e:ExpectedGrowth");
			Text expGrowthTextNode = doc.createTextNode(entity.getGrowthPercent());
			expGrowthElem.appendChild(expGrowthTextNode);
			rootEl.appendChild(expGrowthElem);

			Element growthIntElem = doc.createElement("osdm_e:GrowthInterval");
			Text growthIntTextNode = doc.createTextNode(entity.getGrowthType());
			growthIntElem.appendChild(growthIntTextNode);
			rootEl.appendChild(growthIntElem);

			// Attribute rows follow the table-column pattern with three differences: no
			// auto-increment or identity suffix on the type, no Security element, and an extra
			// AttributeSynonyms element.
			Element attrColleElem = null;
			Element descrColleElem = null;
			
			int cntAttribute = 0;
			int cntDescr = 0;

			Iterator alItAttributes = entity.getAttributes().iterator();
			Attribute[] alAttributes = entity.getElements();
			
			while (alItAttributes.hasNext()) { //Attributes details			
				Attribute attribute = (Attribute) alItAttributes.next();
				
				if (cntAttribute == 0) {			
					attrColleElem = doc.createElement("osdm_e:AttributesCollection"); //append this element on first attribute
					rootEl.appendChild(attrColleElem);
				}

				Element attrDetailsElem = doc.createElement("osdm_e:AttributeDetails");
				attrColleElem.appendChild(attrDetailsElem);
		
				Element seqElem = doc.createElement("osdm_e:Sequence");
				// Sequence is again the position in the container plus one.
				Text seqTextNode = doc.createTextNode(new Integer(attribute.getContainer().getIndexOf(attribute) + 1).toString());			
				seqElem.appendChild(seqTextNode);
				attrDetailsElem.appendChild(seqElem);
		
				Element attrNameElem = doc.createElement("osdm_e:AttributeName");
				Text colNameTextNode = doc.createTextNode(attribute.getName());
				attrNameElem.appendChild(colNameTextNode);
				attrDetailsElem.appendChild(attrNameElem);
		
				Element pkElem = doc.createElement("osdm_e:PK");
				Text pkTextNode = doc.createTextNode((attribute.isPKElement()) ? "P" : "");
				pkElem.appendChild(pkTextNode);
				attrDetailsElem.appendChild(pkElem);
		
				Element fkElem = doc.createElement("osdm_e:FK");
				Text fkTextNode = doc.createTextNode((attribute.isFKElement()) ? "F" : "");
				fkElem.appendChild(fkTextNode);
				attrDetailsElem.appendChild(fkElem);
		
				Element mElem = doc.createElement("osdm_e:M");
				Text mTextNode = doc.createTextNode((!attribute.getNullsAllowed()) ? "Y" : "");
				mElem.appendChild(mTextNode);
				attrDetailsElem.appendChild(mElem);
										
				String dataTypeStr = "";
				String dataTypeKindStr = "";
				String domainNameStr = "";
				// The type text is derived with the same rules as for columns, including the
				// trailing blank after a logical type's size.
				switch (attribute.getUse()) {
					case 0: // domain
						dataTypeKindStr = "DOM";
						domainNameStr = attribute.getDomain().getName();
						dataTypeStr = attribute.getDomain().getLogicalDatatype().getName();
						Domain dom = attribute.getDomain();
						if (dom.getSize() == null || dom.getSize().trim().equals("") || dom.getSize().trim().equals("0")) {
							if (dom.getPrecision() == null || dom.getPrecision().trim().equals("") || dom.getPrecision().trim().equals("0")){							
								//no precision
							}  else {
								dataTypeStr = dataTypeStr + " (" + dom.getPrecision();
							}
							if ((dataTypeStr.indexOf("(") > -1)) {
								if (dom.getScale() != null && !dom.getScale().trim().equals("") && !dom.getScale().trim().equals("0")) {
									dataTypeStr = dataTypeStr + "," + dom.getScale();
								}
								dataTypeStr = dataTypeStr + ")";
							}									
						} else {
							dataTypeStr = dataTypeStr + " (" + attribute.getDomain().getSize() + ")";
						}
						
					break;
					
					case 1: // logical type
						dataTypeKindStr = "LT";
						dataTypeStr = attribute.getLogicalDatatype().getName();
						if (attribute.getSize() == null || attribute.getSize().trim().equals("") || attribute.getSize().trim().equals("0")) {
							if (attribute.getPrecision() == null || attribute.getPrecision().trim().equals("") || attribute.getPrecision().trim().equals("0")){							
								//no precision
							}  else {
								dataTypeStr = dataTypeStr + " (" + attribute.getPrecision();
							}
							if ((dataTypeStr.indexOf("(") > -1)) {
								if (attribute.getScale() != null && !attribute.getScale().trim().equals("") && !attribute.getScale().trim().equals("0")) {
									dataTypeStr = dataTypeStr + "," + attribute.getScale();
								}
								dataTypeStr = dataTypeStr + ")";
							}									
						} else {
							dataTypeStr = dataTypeStr + " (" + attribute.getSize() + ") ";
						}
					break;
					
					case 2: // distinct type
						dataTypeKindStr = "DT";
					break;
					
					case 3: // structured type
						if (attribute.isReference()) {
							dataTypeKindStr = "RST";
						} else {
							dataTypeKindStr = "ST";
						}
					break;
					
					case 4: // collection type
						dataTypeKindStr = "CT";
					break;

					default:
					break;
				} //- switch (attribute.getUse())
		
				//Replace '(0,0)' or '(0)' to empty string, remove unknown keywords
				String dataTypeStrM = dataTypeStr.replace("(0,0)", "").replace("(0)", "").replace("()", "").replace("Unknown", "").replace("unknown", "").replace("UNKNOWN", "");
				// As for columns, only the unknown spellings are stripped from the domain name;
				// the bracket removals apply to the type text only.
				String domainNameStrM = domainNameStr.replace("Unknown", "").replace("unknown", "").replace("UNKNOWN", "");
				//adjust datatype text
				Element datatypeElem = doc.createElement("osdm_e:DataType");
				Text datatypeTextNode = doc.createTextNode(dataTypeStrM);
				datatypeElem.appendChild(datatypeTextNode);
				attrDetailsElem.appendChild(datatypeElem);
		
				Element datatypeKindElem = doc.createElement("osdm_e:DataTypeKind");
				Text datatypeKindTextNode = doc.createTextNode(dataTypeKindStr); 
				datatypeKindElem.appendChild(datatypeKindTextNode);
				attrDetailsElem.appendChild(datatypeKindElem);
		
				Element domainNameElem = doc.createElement("osdm_e:DomainName");
				Text domainNameTextNode = doc.createTextNode(domainNameStrM); 
				domainNameElem.appendChild(domainNameTextNode);
				attrDetailsElem.appendChild(domainNameElem);
		
				Element formulaElem = doc.createElement("osdm_e:Formula");
				Text formulaTextNode = doc.createTextNode(attribute.getFormulaDesc());
				formulaElem.appendChild(formulaTextNode);
				attrDetailsElem.appendChild(formulaElem);			

				Element prefAbbrElem = doc.createElement("osdm_e:PreferredAbbreviation");
				// Attributes use the preferred abbreviation, where columns use getAbbreviation().
				Text prefAbbrTextNode = doc.createTextNode(attribute.getPreferredAbbreviation());
				prefAbbrElem.appendChild(prefAbbrTextNode);
				attrDetailsElem.appendChild(prefAbbrElem);			

				Element attrSynonymsElem = doc.createElement("osdm_e:AttributeSynonyms");
				Text attrSynonymsTextNode = doc.createTextNode(attribute.getSynonym());
				attrSynonymsElem.appendChild(attrSynonymsTextNode);
				attrDetailsElem.appendChild(attrSynonymsElem);			
	
				String colCommentStr = "";
				if (attribute.getComment() != null && !attribute.getComment().equals("")) {
					colCommentStr =  attribute.getComment();
				} else {
					colCommentStr = attribute.getCommentInRDBMS();
				}
				String colNotesStr = attribute.getNotes();

				// Only attributes with a non-empty comment or notes enter
				// AttributesCommentsCollection, which is created with the first of them.
				if ((colCommentStr != null && !colCommentStr.equals("")) || ((colNotesStr != null && !colNotesStr.equals("")))) {
					if (cntDescr == 0) {		
						descrColleElem = doc.createElement("osdm_e:AttributesCommentsCollection"); //append this element on first attribute's comment
						rootEl.appendChild(descrColleElem);							
					}
			
					Element descrElem = doc.createElement("osdm_e:AttributeCommentsDetails");
					descrColleElem.appendChild(descrElem);		
				
					Element descrColSeqElem = doc.createElement("osdm_e:AttributeCommentsSequence");
					Text descrColSeqTextNode = doc.createTextNode(new Integer(attribute.getContainer().getIndexOf(attribute) + 1).toString());			
					descrColSeqElem.appendChild(descrColSeqTextNode);
					descrElem.appendChild(descrColSeqElem);
				
					Element descrColNameElem = doc.createElement("osdm_e:AttributeCommentsName");
					Text descrColNameTextNode = doc.createTextNode(attribute.getName());
					descrColNameElem.appendChild(descrColNameTextNode);
					descrElem.appendChild(descrColNameElem);

					Element descrColDescriptionElem = doc.createElement("osdm_e:AttributeDescription");
					Element descRowElem = doc.createElement("osdm_e:AttributeDescriptionDetails");
					Element colCommentRowElem = null;
					Text colCommentRowTextNode = null;
					StringTokenizer stDescr = new StringTokenizer(colCommentStr, "\n");
					while (stDescr.hasMoreTokens()) {
						String tokenStr = stDescr.nextToken();
						colCommentRowElem = doc.createElement("osdm_e:AttributeDescriptionRow");
						colCommentRowTextNode = doc.createTextNode(tokenStr);
						colCommentRowElem.appendChild(colCommentRowTextNode);
						descRowElem.appendChild(colCommentRowElem);
					} //- while  (st.hasMoreTokens())
					//Attribute description empty (no row added at all)
					if (colCommentRowElem == null) {
						Element colCommentRowEmptyElem = doc.createElement("osdm_e:AttributeDescriptionRow");
						Text colCommentRowEmptyTextNode = doc.createTextNode("");
						colCommentRowEmptyElem.appendChild(colCommentRowEmptyTextNode);
						descRowElem.appendChild(colCommentRowEmptyElem);
					}
					descrColDescriptionElem.appendChild(descRowElem);
					descrElem.appendChild(descrColDescriptionElem);
					
					Element colNotesElem = doc.createElement("osdm_e:AttributeNotes");
					Element colNotesRowElem = doc.createElement("osdm_e:AttributeNotesDetails");
					Element colNotesRowRowElem = null;
					Text colNotesRowRowTextNode = null;
					StringTokenizer stColNotes = new StringTokenizer(colNotesStr, "\n");
					while (stColNotes.hasMoreTokens()) {
						String tokenStr = stColNotes.nextToken();
						colNotesRowRowElem = doc.createElement("osdm_e:AttributeNoteRow");
						colNotesRowRowTextNode = doc.createTextNode(tokenStr);
						colNotesRowRowElem.appendChild(colNotesRowRowTextNode);
						colNotesRowElem.appendChild(colNotesRowRowElem);
					} //- while  (st.hasMoreTokens())
					//Attribute notes empty (no row added at all)
					if (colNotesRowRowElem == null) {
						Element colCommentRowEmptyElem = doc.createElement("osdm_e:AttributeNoteRow");
						Text colCommentRowEmptyTextNode = doc.createTextNode("");
						colCommentRowEmptyElem.appendChild(colCommentRowEmptyTextNode);
						colNotesRowElem.appendChild(colCommentRowEmptyElem);
					}

					colNotesElem.appendChild(colNotesRowElem);
					descrElem.appendChild(colNotesElem);
					
					cntDescr++;
				}
				cntAttribute++;				
			}

			// Attribute-level constraints: a second pass over getAttributes() collects every
			// attribute with ranges, a value list or a check. There is no table-level group here,
			// so ConstraintDetails entries hang directly under ConstraintsCollection.
			Element constraintCollElem = null;
			Iterator alItAttrConstraints = entity.getAttributes().iterator();
	
			int cntAttributeConstraint = 0;
			
			while (alItAttrConstraints.hasNext()) { //Attribute-level constraints 
				Attribute attribute = (Attribute) alItAttrConstraints.next();

				if (attribute.getAVTs().size() > 0 || attribute.getValueList() != null || attribute.getCheck() != null) {

					// ConstraintsCollection is created with the first qualifying attribute, so an
					// entity without attribute constraints has none.
					if (cntAttributeConstraint == 0) {			
						constraintCollElem = doc.createElement("osdm_e:ConstraintsCollection"); 
						rootEl.appendChild(constraintCollElem);
					}
	
					String checkName = "";
		
					CheckConstraint check = attribute.getCheck();
					if (check != null) {
						checkName = check.getName();
						if (!checkName.equals("")) {
							checkName = " / " + checkName;
						}
					}
		
					Element attributeConstraintDetailsELem = doc.createElement("osdm_e:ConstraintDetails");
					constraintCollElem.appendChild(attributeConstraintDetailsELem);				
				
					Element constraintTypeElem = doc.createElement("osdm_e:ContstraintType");
					Text constraintTypeNodeText = doc.createTextNode((cntAttributeConstraint == 0) ? "Attribute Level" : ""); //put constraint type on ony one - first - row
					constraintTypeElem.appendChild(constraintTypeNodeText);
					attributeConstraintDetailsELem.appendChild(constraintTypeElem);
				
					Element constraintNameElem = doc.createElement("osdm_e:ALCConstraintName");
					Text constraintElemTextNode = doc.createTextNode(attribute.getName() + checkName);
					constraintNameElem.appendChild(constraintElemTextNode);
					attributeConstraintDetailsELem.appendChild(constraintNameElem);
				
					Element rangesColleElem = null;
					Iterator constraintIter = attribute.getAVTs().iterator();
					int cntRang = 0;
					while (constraintIter.hasNext()) {				
						AVT avt = (AVT) constraintIter.next();
			
						if (cntRang == 0) {							
							rangesColleElem = doc.createElement("osdm_e:RangesCollection");
							attributeConstraintDetailsELem.appendChild(rangesColleElem);
						}
						Element rangesDetailsElem = doc.createElement("osdm_e:RangeDetails");
						rangesColleElem.appendChild(rangesDetailsElem);
						
						Element rangesBegValElem = doc.createElement("osdm_e:RangeBeginValue");
						Text rangeBegValTextNode = doc.createTextNode(avt.getBeginValue());
						rangesBegValElem.appendChild(rangeBegValTextNode);
						rangesDetailsElem.appendChild(rangesBegValElem);
				
						Element rangesEndValElem = doc.createElement("osdm_e:RangeEndValue");
						Text rangeEndValTextNode = doc.createTextNode(avt.getEndValue());
						rangesEndValElem.appendChild(rangeEndValTextNode);
						rangesDetailsElem.appendChild(rangesEndValElem);

						Element rangesShortDescrElem = doc.createElement("osdm_e:RangeShortDescription");
						Text rangesShortDescrTextNode  = doc.createTextNode(avt.getDescription());
						rangesShortDescrElem.appendChild(rangesShortDescrTextNode);
						rangesDetailsElem.appendChild(rangesShortDescrElem);
						
						cntRang++;
					}
		
					Element valuesListColleElem = null;
					int cntValueList = 0;
					// Value lists, ranges and checks are handled exactly as for table columns,
					// under osdm_e names.
					if (attribute.getValueList() != null) {
						Iterator vlIter = attribute.getValueList().values();			
						while (vlIter.hasNext()) {
							Object vlObj = vlIter.next();
							String vlDescr = "";
							Map valuesMap = attribute.getValueList().getValuesDescriptionMap();
							vlDescr = (String) valuesMap.get(vlObj);
			
							if (cntValueList == 0) {							
								valuesListColleElem = doc.createElement("osdm_e:ValueListsCollection");
								attributeConstraintDetailsELem.appendChild(valuesListColleElem);
							}
							Element valuesListDetailsElem = doc.createElement("osdm_e:ValueListDetails");
							valuesListColleElem.appendChild(valuesListDetailsElem);
							
							Element valuesListValElem = doc.createElement("osdm_e:VLValue");
							Text valuesListValeTextNode = doc.createTextNode(vlObj.toString());
							valuesListValElem.appendChild(valuesListValeTextNode);
							valuesListDetailsElem.appendChild(valuesListValElem);
					
							Element valuesListShortDescrElem = doc.createElement("osdm_e:VLShortDescription");
							Text valuesListShortDescrTextNode = doc.createTextNode(vlDescr);
							valuesListShortDescrElem.appendChild(valuesListShortDescrTextNode);
							valuesListDetailsElem.appendChild(valuesListShortDescrElem);
							
							cntValueList++;
						}
					}
					//Check
					if (check != null) {				
						Element checkColleElem = doc.createElement("osdm_e:CheckConstraintsCollection");
						attributeConstraintDetailsELem.appendChild(checkColleElem);
	
						Object[] types = check.getTypes();
						for (int i = 0; i < types.length; i++) {
							RDBMSType type = (RDBMSType) types[i];
							String code = check.getImplementationFor(type);
							if (code != null) {
								Element checkDetailsELem = doc.createElement("osdm_e:CheckConstraintDetails");
								checkColleElem.appendChild(checkDetailsELem);	 				
								
								Element checkTextElem = doc.createElement("osdm_e:CheckConstraintText");
								Element checkTextDetailsElem = doc.createElement("osdm_e:CheckConstraintTextDetails");
								Element checkTextRowElem = null;
								Text checkTextRowTextNode = null;
								StringTokenizer stChTxt = new StringTokenizer(code, "\n");
								while (stChTxt.hasMoreTokens()) {
									String chTokenStr = stChTxt.nextToken();
									checkTextRowElem = doc.createElement("osdm_e:CheckConstraintTextRow");
									checkTextRowTextNode = doc.createTextNode(chTokenStr);
									checkTextRowElem.appendChild(checkTextRowTextNode);
									checkTextDetailsElem.appendChild(checkTextRowElem);
								} //- while  (st.hasMoreTokens())
								//Check constraint text empty (no row added at all)
								if (checkTextRowElem == null) {
									Element checkTextRowEmptyElem = doc.createElement("osdm_e:CheckConstraintTextRow");
									Text checkTextRowEmptyTextNode = doc.createTextNode("");
									checkTextRowEmptyElem.appendChild(checkTextRowEmptyTextNode);
									checkTextDetailsElem.appendChild(checkTextRowEmptyElem);
								}
								
								checkTextElem.appendChild(checkTextDetailsElem);
								checkDetailsELem.appendChild(checkTextElem);
		
								Element dbTypeElem = doc.createElement("osdm_e:DatabaseType");
								Text dbTypeTextNode = doc.createTextNode((type != null) ? type.getName() : "");
								dbTypeElem.appendChild(dbTypeTextNode);
								checkDetailsELem.appendChild(dbTypeElem);
							}
						}
					}
					cntAttributeConstraint++;			
				}				
			}


			// Identifiers: each candidate key yields one IdentifierDetails row per element, so a
			// composite key gives several rows.
			Element indentifiersColleElem = null;
			
			Iterator itIdentifiers = entity.getKeySet().iterator();
			
			ArrayList alIdentifierNames = new ArrayList<>();
			int cntIdentifier = 0;
			
			while (itIdentifiers.hasNext()) { //Identifiers details
				// The collection is created on the first key, before its elements are read, so a
				// key with no elements still makes an empty IdentifiersCollection.
				if (cntIdentifier == 0) {			
					indentifiersColleElem = doc.createElement("osdm_e:IdentifiersCollection"); //append this element on first new identifier only
					rootEl.appendChild(indentifiersColleElem);
				}
				
				CandidateKey identifier = (CandidateKey) itIdentifiers.next();				
				ContainedObject[] alIdentifierElements = identifier.getElements();				

				for (int i = 0; i < alIdentifierElements.length; i++) { //identifier elements ... multiple if composite
					ContainedObject containedObject = alIdentifierElements[i];
					Element identifierDetailsElem = doc.createElement("osdm_e:IdentifierDetails");
					indentifiersColleElem.appendChild(identifierDetailsElem);

					// As with index names, a key name already stored in alIdentifierNames blanks
					// the name and the primary flag on later rows. For a primary key on (ID,
					// VERSION), the second row holds only VERSION.
					boolean dupIdentifierName = false;
					String currIdentifierName = identifier.getName();
					Iterator itIdentifierNames = alIdentifierNames.iterator();
					while (itIdentifierNames.hasNext()) {
						String idxName = (String) itIdentifierNames.next();
						if (idxName.equals(currIdentifierName)) {
							dupIdentifierName = true;
							break;
						}
					}
					if (!dupIdentifierName) {
						alIdentifierNames.add(currIdentifierName);
					}
					
					Element identifierNameElem = doc.createElement("osdm_e:IdentifierName");
					Text identifierNameTextNode = doc.createTextNode((dupIdentifierName) ? "" : identifier.getName());  //put identifier name on first row only
					identifierNameElem.appendChild(identifierNameTextNode);
					identifierDetailsElem.appendChild(identifierNameElem);
						
					Element primIdentifierElem = doc.createElement("osdm_e:PrimaryIdentifier");
					// PrimaryIdentifier is Y only when the key state equals Primary Key exactly.
					Text primIdentifierTextNode = doc.createTextNode((dupIdentifierName) ? "" : (identifier.getKeyState().equals("Primary Key") ? "Y" : ""));		
					primIdentifierElem.appendChild(primIdentifierTextNode);
					identifierDetailsElem.appendChild(primIdentifierElem);
	
					Element identifierElementNameElem = doc.createElement("osdm_e:ElementName");
					Text identifierElementNameTextNodeTextNode = doc.createTextNode(containedObject.getName());
					identifierElementNameElem.appendChild(identifierElementNameTextNodeTextNode);
					identifierDetailsElem.appendChild(identifierElementNameElem);
	
					Element identifierElementTypeElem = doc.createElement("osdm_e:ElementType");
					// ElementType is always A, and the two label elements below are always empty.
					Text identifierElementTypeTextNode = doc.createTextNode("A");
					identifierElementTypeElem.appendChild(identifierElementTypeTextNode);
					identifierDetailsElem.appendChild(identifierElementTypeElem);
					
					Element identifierSourceLabelElem = doc.createElement("osdm_e:SourceLabel");
					Text identifierSourceLabelTextNode = doc.createTextNode("");
					identifierSourceLabelElem.appendChild(identifierSourceLabelTextNode);
					identifierDetailsElem.appendChild(identifierSourceLabelElem);
	
					Element identifierTargetLabelElem = doc.createElement("osdm_e:TargetLabel");
					Text identifierTargetLabelTextNode = doc.createTextNode("");
					identifierTargetLabelElem.appendChild(identifierTargetLabelTextNode);
					identifierDetailsElem.appendChild(identifierTargetLabelElem);
				}
				cntIdentifier++;
			}
			
			Element relationshipsColleElem = null;

			// Relationships: every relation the logical design reports for this entity becomes one
			// RelationshipDetails row.
			Iterator relIter = d.getLogicalDesign().getRelationSet().getRelationsTo(entity).iterator();

			int cntRel = 0;
			while (relIter.hasNext()) { //Relationships details			
				if (cntRel == 0) {			
					relationshipsColleElem = doc.createElement("osdm_e:RelationshipsCollection"); //append this element on first relationship
					rootEl.appendChild(relationshipsColleElem);
				}

				Relation relation = (Relation) relIter.next();

				Element relationshipDetailsElem = doc.createElement("osdm_e:RelationshipDetails");
				relationshipsColleElem.appendChild(relationshipDetailsElem);

				// SourceName names the other end of the relation from this entity's side: the
				// target when the entity is the source, the source when it is the target. The test
				// is by identity, so for a relation from the entity to itself the first branch
				// applies and the entity's own name appears. If the entity is neither end, no
				// SourceName element is written.
				if (entity == relation.getSourceEntity()) {
					Element relationshipSourceElem = doc.createElement("osdm_e:SourceName");
					Text relationshipSourceTextNode = doc.createTextNode(relation.getTargetEntity().getName());
					relationshipSourceElem.appendChild(relationshipSourceTextNode);
					relationshipDetailsElem.appendChild(relationshipSourceElem);
				} else if (entity == relation.getTargetEntity()) {
					Element relationshipSourceElem = doc.createElement("osdm_e:SourceName");
					Text relationshipSourceTextNode = doc.createTextNode(relation.getSourceEntity().getName());
					relationshipSourceElem.appendChild(relationshipSourceTextNode);
					relationshipDetailsElem.appendChild(relationshipSourceElem);
				}
				
				// Role names come straight from the relation's source and target sides and are not
				// swapped to match SourceName. Null names print empty.
				Element relationshipRolesourceElem = doc.createElement("osdm_e:SourceRole");
				Text relationshipRoleSourceTextNode = doc.createTextNode(relation.getNameOnSource() != null ? relation.getNameOnSource() : "");
				relationshipRolesourceElem.appendChild(relationshipRoleSourceTextNode);
				relationshipDetailsElem.appendChild(relationshipRolesourceElem);

				Element relationshipTargetRoleElem = doc.createElement("osdm_e:TargetRole");
				Text relationshipTargetRoleTextNode = doc.createTextNode(relation.getNameOnTarget() != null ? relation.getNameOnTarget() : "");
				relationshipTargetRoleElem.appendChild(relationshipTargetRoleTextNode);
				relationshipDetailsElem.appendChild(relationshipTargetRoleElem);

				Element relationshipInarcElem = doc.createElement("osdm_e:InArc");
				Text relationshipInArcTextNode = doc.createTextNode(relation.inArc() ? "Y" : "");
				relationshipInarcElem.appendChild(relationshipInArcTextNode);
				relationshipDetailsElem.appendChild(relationshipInarcElem);

				String cardinality = "";
				
				String sourceSide = "";
				String targetSide = "";
				
				// Each side is written as lower..upper. The lower bound is 0 when that side is
				// optional and 1 otherwise; the upper bound is the opposite end's cardinality
				// printed with toString. An optional source whose target cardinality prints * and
				// a mandatory target whose source cardinality prints 1 give 0..*:1..1.
				String sourceLWM = relation.isOptionalSource() ? "0" : "1";
				String sourceHWM = relation.getTargetCardinality().toString();
				sourceSide = sourceLWM + ".." + sourceHWM;
				
				String targetLWM = relation.isOptionalTarget() ? "0" : "1";
				String targetHWM = relation.getSourceCardinality().toString();
				targetSide = targetLWM + ".." + targetHWM;
				
				cardinality = sourceSide + ":" + targetSide;
				
				Element relationshipCardinalityElem = doc.createElement("osdm_e:Cardinality");
				Text relationshipCardinalityTextNode = doc.createTextNode(cardinality);
				relationshipCardinalityElem.appendChild(relationshipCardinalityTextNode);
				relationshipDetailsElem.appendChild(relationshipCardinalityElem);
				
				String domRole = "";
				String domRoleStr = null;
				// A dominant role named None prints empty, and a null name also leaves it empty.
				domRoleStr = relation.getDominantRole().getName();
				if (domRoleStr != null) {
					if (domRoleStr.equals("None"))
						domRole = "";
					else
						domRole = domRoleStr;
				}

				Element relationshipDominantRoleElem = doc.createElement("osdm_e:DominantRole");
				Text relationshipDominantRoleTextNode = doc.createTextNode(domRole);
				relationshipDominantRoleElem.appendChild(relationshipDominantRoleTextNode);
				relationshipDetailsElem.appendChild(relationshipDominantRoleElem);
							
				Element relationshipIdentifyingElem = doc.createElement("osdm_e:Identifying");
				// Identifying and transferable print Y or empty.
				Text relationshipIdentifyingTextNode = doc.createTextNode(relation.isIdentifying() ? "Y" : "");
				relationshipIdentifyingElem.appendChild(relationshipIdentifyingTextNode);
				relationshipDetailsElem.appendChild(relationshipIdentifyingElem);
				
				Element relationshipTransferableElem = doc.createElement("osdm_e:Transferable");
				Text relationshipTransferableTextNode = doc.createTextNode(relation.isTransferable() ? "Y" : "");
				relationshipTransferableElem.appendChild(relationshipTransferableTextNode);
				relationshipDetailsElem.appendChild(relationshipTransferableElem);

				cntRel++;				
			}

			// Processes: every data flow design of the entity's design is scanned, and each of its
			// processes is asked for the flows in which this entity is processed.
			Element incomingProcessesColleElem = null;
			Element outgoingProcessesColleElem = null;

			int cntIncomingProcesses = 0;
			int cntOutgoingProcesses = 0;
			
			Iterator dfdIterator = entity.getDesign().getProcessModel().getDataFlowDesigns().iterator();
			while (dfdIterator.hasNext()) {
				DataFlowDesign dfd = (DataFlowDesign) dfdIterator.next();
				// Every row from one data flow design carries the name of its top-level data flow
				// design, or empty when that is null.
				String srcDfdName = (dfd.getTopLevelDataFlowDesign() != null) ? dfd.getTopLevelDataFlowDesign().getName() : "";

				Iterator psIter = dfd.getProcessSet().iterator();
				while (psIter.hasNext()) {

					oracle.dbtools.crest.model.design.process.Process process = (oracle.dbtools.crest.model.design.process.Process) psIter.next();
					// only atomic processes
					if (process.getType() == 0) { 
						// The list is requested for this entity. Each entry is still checked by
						// identity below before a row is written.
						List l2 = process.getProcessedEntitiesAndFlows(false, entity);
						Iterator l2Iter = l2.iterator();
						while (l2Iter.hasNext()) {

							oracle.dbtools.crest.model.design.process.Process.ProcessedObject procEntityObject = (oracle.dbtools.crest.model.design.process.Process.ProcessedObject) l2Iter.next();

							if (procEntityObject.getObject() == entity) {
								
								String procEntityCRUDStr = "";
							
								// CRUD codes: a read prints only R, whatever else is set.
								// Otherwise the letters C, U and D are appended in that order for
								// create, update and delete. Create plus delete gives CD, read
								// plus update gives R, and nothing set gives an empty code.
								if (procEntityObject.isOpRead()) {
									procEntityCRUDStr += "R";
								} else {
									if (procEntityObject.isOpCreate())
										procEntityCRUDStr += "C";
									if (procEntityObject.isOpUpdate())
										procEntityCRUDStr += "U";
									if (procEntityObject.isOpDelete())
										procEntityCRUDStr += "D";
								}

								// Inbound flows go to IncomingProcessesCollection and all others
								// to OutgoingProcessesCollection.
								if(procEntityObject.isInbound()) {

									// Each counter is raised only once, so it acts as a flag for
									// creating its collection on the first matching flow.
									if (cntIncomingProcesses == 0) {			
										incomingProcessesColleElem = doc.createElement("osdm_e:IncomingProcessesCollection"); 
										rootEl.appendChild(incomingProcessesColleElem);
										cntIncomingProcesses++;
									}
	
									Element incomingProcessDetailsElem = doc.createElement("osdm_e:IncomingProcessDetails");
									incomingProcessesColleElem.appendChild(incomingProcessDetailsElem);

									Element incomingProcessNameElem = doc.createElement("osdm_e:IncomingProcessName");
									Text incomingProcessNameTextNode = doc.createTextNode(process.getName());
									incomingProcessNameElem.appendChild(incomingProcessNameTextNode);
									incomingProcessDetailsElem.appendChild(incomingProcessNameElem);

									Element incomingProcessFlowNameElem = doc.createElement("osdm_e:IncomingFlowName");
									Text incomingProcessFlowNameNode = doc.createTextNode(procEntityObject.getFlow().getName());
									incomingProcessFlowNameElem.appendChild(incomingProcessFlowNameNode);
									incomingProcessDetailsElem.appendChild(incomingProcessFlowNameElem);

									Element incomingProcessCrudCodeElem = doc.createElement("osdm_e:IncomingCRUDCode");
									Text incomingProcessCrudCodeTextNode = doc.createTextNode(procEntityCRUDStr);
									incomingProcessCrudCodeElem.appendChild(incomingProcessCrudCodeTextNode);
									incomingProcessDetailsElem.appendChild(incomingProcessCrudCodeElem);

									Element incomingProcessDfdNameElem = doc.createElement("osdm_e:IncomingDFDName");
									Text incomingProcessDfdNameNode = doc.createTextNode(srcDfdName);
									incomingProcessDfdNameElem.appendChild(incomingProcessDfdNameNode);
									incomingProcessDetailsElem.appendChild(incomingProcessDfdNameElem);
								} else {
								
									if (cntOutgoingProcesses == 0) {			
										outgoingProcessesColleElem = doc.createElement("osdm_e:OutgoingProcessesCollection"); 
										rootEl.appendChild(outgoingProcessesColleElem);
										cntOutgoingProcesses++;
									}
	
									Element outgoingProcessDetailsElem = doc.createElement("osdm_e:OugoingProcessDetails");
									outgoingProcessesColleElem.appendChild(outgoingProcessDetailsElem);

									Element outgoingProcessNameElem = doc.createElement("osdm_e:OutgoingProcessName");
									Text outgoingProcessNameTextNode = doc.createTextNode(process.getName());
									outgoingProcessNameElem.appendChild(outgoingProcessNameTextNode);
									outgoingProcessDetailsElem.appendChild(outgoingProcessNameElem);

									Element outgoingProcessFlowNameElem = doc.createElement("osdm_e:OutgoingFlowName");
									Text outgoingProcessFlowNameNode = doc.createTextNode(procEntityObject.getFlow().getName());
									outgoingProcessFlowNameElem.appendChild(outgoingProcessFlowNameNode);
									outgoingProcessDetailsElem.appendChild(outgoingProcessFlowNameElem);

									Element outgoingProcessCrudCodeElem = doc.createElement("osdm_e:OutgoingCRUDCode");
									Text outgoingProcessCrudCodeTextNode = doc.createTextNode(procEntityCRUDStr);
									outgoingProcessCrudCodeElem.appendChild(outgoingProcessCrudCodeTextNode);
									outgoingProcessDetailsElem.appendChild(outgoingProcessCrudCodeElem);

									Element outgoingProcessDfdNameElem = doc.createElement("osdm_e:OutgoingDFDName");
									Text outgoingProcessDfdNameNode = doc.createTextNode(srcDfdName);
									outgoingProcessDfdNameElem.appendChild(outgoingProcessDfdNameNode);
									outgoingProcessDetailsElem.appendChild(outgoingProcessDfdNameElem);
								}
							}
						}
					}
				}
			}

		} catch (ParserConfigurationException pce) {
			// As in the table report, doc is still null when the builder could not be created, so
			// both handlers return null.
			LOGGER.error("Exception during single entity report generation " + pce);	
		} catch (Exception e) {
			LOGGER.error("Exception during single entity report generation " + e.getMessage(), e);	
			return null;
		}
		return doc;
	}

	/**
	 * Generate doc for ALL Entities
	 * <generated_filename>.xml: containing data for report generation
	 * @param d
	 * @return Document XML
	 */
	private Document gatherAllEntitiesData(Design d, DesignPart p) {
		// Builds one document under the osdm_ae prefix, with an EntityDetails block for every
		// entity of the design's logical model, each holding the sections of the single-entity
		// report. The part argument only supplies the model name; the entities always come from
		// d.getLogicalDesign(). Any exception discards the whole document.
		Document doc = null;
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			DocumentBuilder newDocumentBuilder = dbf.newDocumentBuilder();
			doc = newDocumentBuilder.newDocument();

			Element rootEl = doc.createElementNS("osdm_ae", "osdm_ae:root");
			rootEl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:osdm_ae", "osdm_ae");
			doc.appendChild(rootEl);

			DateFormat df = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
			Date dateNow = new Date();

			Element designNameElem = doc.createElement("osdm_ae:DesignName");
			Text textNode = doc.createTextNode(d.getName());
			designNameElem.appendChild(textNode);
			rootEl.appendChild(designNameElem);

			Element vDateElem = doc.createElement("osdm_ae:VersionDate");
			Text vDateTextNode = doc.createTextNode(df.format(dateNow));
			vDateElem.appendChild(vDateTextNode);
			rootEl.appendChild(vDateElem);

			Element vCommentElem = doc.createElement("osdm_ae:VersionComment");
			Element vCommentDetailsElem = doc.createElement("osdm_ae:VersionCommentDetails");
			String vCommentStr = d.getComment();
			Element vCommentRowElem = null;
			Text vCommentRowTextNode = null;
			StringTokenizer st = new StringTokenizer(vCommentStr, "\n");
			while (st.hasMoreTokens()) {
				String tokenStr = st.nextToken();
				vCommentRowElem = doc.createElement("osdm_ae:VersionCommentRow");
				vCommentRowTextNode = doc.createTextNode(tokenStr);
				vCommentRowElem.appendChild(vCommentRowTextNode);
				vCommentDetailsElem.appendChild(vCommentRowElem);
			} //- while  (st.hasMoreTokens())

			//Version comment empty (no row added at all)
			if (vCommentRowElem == null) {
				Element vCommentRowEmptyElem = doc.createElement("osdm_ae:VersionCommentRow");
				Text vCommentRowEmptyTextNode = doc.createTextNode("");
				vCommentRowEmptyElem.appendChild(vCommentRowEmptyTextNode);
				vCommentDetailsElem.appendChild(vCommentRowEmptyElem);
			}
			vCommentElem.appendChild(vCommentDetailsElem);
			rootEl.appendChild(vCommentElem);

			Element designPartNameElem = doc.createElement("osdm_ae:ModelName");
			Text DPNameTextNode = doc.createTextNode(p.getName());
			designPartNameElem.appendChild(DPNameTextNode);
			rootEl.appendChild(designPartNameElem);
			
			/* Entities details */
			Element entityDetailsColleElem = doc.createElement("osdm_ae:EntitiesCollection");
			// EntitiesCollection is created unconditionally, so a logical model without entities
			// still produces the element, only without children.
			rootEl.appendChild(entityDetailsColleElem);

			Iterator iEntity = d.getLogicalDesign().getEntitySet().iterator();
			
			while (iEntity.hasNext()) {

				Entity entity = (Entity) iEntity.next();
				
				// Everything for one entity, including its own collections, is appended under this
				// block rather than under the root.
				Element entityDetailsElem = doc.createElement("osdm_ae:EntityDetails");
				entityDetailsColleElem.appendChild(entityDetailsElem);
			
				Element entityNameElem = doc.createElement("osdm_ae:EntityName");
				Text entityNameNode = doc.createTextNode(entity.getName());
				entityNameElem.appendChild(entityNameNode);
				entityDetailsElem.appendChild(entityNameElem);
				
				Element entityAbbrElem = doc.createElement("osdm_ae:Abbreviation");
				Text entityAbbrNode = doc.createTextNode(entity.getPreferredAbbreviation());
				entityAbbrElem.appendChild(entityAbbrNode);
				entityDetailsElem.appendChild(entityAbbrElem);
				
				Element entityClassifElem = doc.createElement("osdm_ae:ClassificationTypeName");
				Text entityClassifNode = doc.createTextNode("");
				entityClassifElem.appendChild(entityClassifNode);
				entityDetailsElem.appendChild(entityClassifElem);
				
				Element entityObjTypetypeElem = doc.createElement("osdm_ae:ObjectTypeName");
				Text entityObjTypeNode = doc.createTextNode(entity.getBasedOnStructuredType() != null ? entity.getBasedOnStructuredType().getName() : "");
				entityObjTypetypeElem.appendChild(entityObjTypeNode);
				entityDetailsElem.appendChild(entityObjTypetypeElem);
				
				Element entitySuperTypeElem = doc.createElement("osdm_ae:SuperType");
				Text entitySuperTypeNode = doc.createTextNode(entity.getHierarchicalParent() != null ? entity.getHierarchicalParent().getName() : "");
				entitySuperTypeElem.appendChild(entitySuperTypeNode);
				entityDetailsElem.appendChild(entitySuperTypeElem);
		
				Element entitySynonymsElem = doc.createElement("osdm_ae:Synonyms");
				Text entitySynonymsNode = doc.createTextNode(entity.getSynonym());
				entitySynonymsElem.appendChild(entitySynonymsNode);
				entityDetailsElem.appendChild(entitySynonymsElem);

	  	  Element mappedTablesDetailsElem = null;
				Iterator itMappedTables = entity.getAllMappedtables().iterator();
				int cntTables = 0;
				while (itMappedTables.hasNext()) {
					Table table = (Table) itMappedTables.next();
	
					if (cntTables == 0) {			
						mappedTablesDetailsElem = doc.createElement("osdm_ae:MappedTablesCollection"); 
						entityDetailsElem.appendChild(mappedTablesDetailsElem);
					}
	
					Element mappedTablesElem = doc.createElement("osdm_ae:MappedTablesDetails");
					mappedTablesDetailsElem.appendChild(mappedTablesElem);
					
					// Mapped table names get the same design-name prefix as in the single-entity
					// report, each under this entity's block.
					String ownerName = table.getDesign().getRelationalDesign().getName() == null ? "" : (table.getDesign().getRelationalDesign().getName() + ".");
					
					Element mappedTableNameElem = doc.createElement("osdm_ae:TableName");
					Text mappedTableNameNode = doc.createTextNode(ownerName + table.getLongName());
					mappedTableNameElem.appendChild(mappedTableNameNode);
					mappedTablesElem.appendChild(mappedTableNameElem);
					
					cntTables++;
				}
				
				String entCommentStr = "";
				if (entity.getComment() != null && !entity.getComment().equals("")) {
					entCommentStr =  entity.getComment();
				} else {
					entCommentStr = entity.getCommentInRDBMS();				
				}
				Element entDescriptionElem = doc.createElement("osdm_ae:Description");
				Element entDescriptionDetailsElem = doc.createElement("osdm_ae:DescriptionDetails");
				Element entDescRowElem = null;
				Text entDescriptionRowTextNode = null;
				StringTokenizer entDescStk = new StringTokenizer(entCommentStr, "\n");
				while (entDescStk.hasMoreTokens()) {
					String entTokenStr = entDescStk.nextToken();
					entDescRowElem = doc.createElement("osdm_ae:DescriptionRow");
					entDescriptionRowTextNode = doc.createTextNode(entTokenStr);
					entDescRowElem.appendChild(entDescriptionRowTextNode);
					entDescriptionDetailsElem.appendChild(entDescRowElem);
				} //- while  (st.hasMoreTokens())
				//Description comment empty (no row added at all)
				if (entDescRowElem == null) {
					Element entDescRowEmptyElem = doc.createElement("osdm_ae:DescriptionRow");
					Text entDescRowEmptyTextNode = doc.createTextNode("");
					entDescRowEmptyElem.appendChild(entDescRowEmptyTextNode);
					entDescriptionDetailsElem.appendChild(entDescRowEmptyElem);
				}
				entDescriptionElem.appendChild(entDescriptionDetailsElem);
				entityDetailsElem.appendChild(entDescriptionElem);
				
				Element entityNotesElem = doc.createElement("osdm_ae:Notes");
				Element entityNotesDetailsElem = doc.createElement("osdm_ae:NotesDetails");
				String entityNotesStr = entity.getNotes();
				Element entityNotesRowElem = null;
				Text entityNotesRowTextNode = null;
				StringTokenizer entitynotesTok = new StringTokenizer(entityNotesStr, "\n");
				while (entitynotesTok.hasMoreTokens()) {
					String entityNotesTokenStr = entitynotesTok.nextToken();
					entityNotesRowElem = doc.createElement("osdm_ae:NoteRow");
					entityNotesRowTextNode = doc.createTextNode(entityNotesTokenStr);
					entityNotesRowElem.appendChild(entityNotesRowTextNode);
					entityNotesDetailsElem.appendChild(entityNotesRowElem);
				} // while (notesTok.hasMoreTokens())
				//Notes comment empty (no row added at all)
				if (entityNotesRowElem == null) {
					Element entityNoteRowEmptyElem = doc.createElement("osdm_ae:NoteRow");
					Text entityNoteRowEmptyTextNode = doc.createTextNode("");
					entityNoteRowEmptyElem.appendChild(entityNoteRowEmptyTextNode);
					entityNotesDetailsElem.appendChild(entityNoteRowEmptyElem);
				}
				entityNotesElem.appendChild(entityNotesDetailsElem);
				entityDetailsElem.appendChild(entityNotesElem);
				
				Element noOfColsElem = doc.createElement("osdm_ae:NumberOfAttributes");
				Text noOfColsTextNode = doc.createTextNode(new Integer(entity.getElements().length).toString());
				noOfColsElem.appendChild(noOfColsTextNode);
				entityDetailsElem.appendChild(noOfColsElem);
		
				Element noOfRowsMinElem = doc.createElement("osdm_ae:NumberOfRowsMin");
				Text noOfRowsMinTextNode = doc.createTextNode(entity.getMinVolumes());
				noOfRowsMinElem.appendChild(noOfRowsMinTextNode);
				entityDetailsElem.appendChild(noOfRowsMinElem);
		
				Element noOfRowsMaxElem = doc.createElement("osdm_ae:NumberOfRowsMax");
				Text noOfRowsMaxTextNode = doc.createTextNode(entity.getMaxVolumes());
				noOfRowsMaxElem.appendChild(noOfRowsMaxTextNode);
				entityDetailsElem.appendChild(noOfRowsMaxElem);
		
				Element noOfRowsExpElem = doc.createElement("osdm_ae:ExpectedNumberOfRows");
				Text noOfRowsExpTextNode = doc.createTextNode(entity.getExpectedVolumes());
				noOfRowsExpElem.appendChild(noOfRowsExpTextNode);
				entityDetailsElem.appendChild(noOfRowsExpElem);
		
				Element expGrowthElem = doc.createElement("osdm_ae:ExpectedGrowth");
				Text expGrowthTextNode = doc.createTextNode(entity.getGrowthPercent());
				expGrowthElem.appendChild(expGrowthTextNode);
				entityDetailsElem.appendChild(expGrowthElem);
		
				Element growthIntElem = doc.createElement("osdm_ae:GrowthInterval");
				Text growthIntTextNode = doc.createTextNode(entity.getGrowthType());
				growthIntElem.appendChild(growthIntTextNode);
				entityDetailsElem.appendChild(growthIntElem);
	
				// Counters, collection references and name lists are declared inside the entity
				// loop, so every entity starts fresh. Its first attribute creates a new
				// collection, and labels such as Attribute Level and the first-row names appear
				// again for each entity.
				Element attrColleElem = null;
				Element descrColleElem = null;
				
				int cntAttribute = 0;
				int cntDescr = 0;
				
				// Rows follow the List returned by getAttributes(), while the count written above
				// comes from getElements().
				for (Attribute attribute : (List<Attribute>) entity.getAttributes()) { //Attributes details			

					if (cntAttribute == 0) {			
						attrColleElem = doc.createElement("osdm_ae:AttributesCollection"); //append this element on first attribute
						entityDetailsElem.appendChild(attrColleElem);
					}
	
					Element attrDetailsElem = doc.createElement("osdm_ae:AttributeDetails");
					attrColleElem.appendChild(attrDetailsElem);
			
					Element seqElem = doc.createElement("osdm_ae:Sequence");
					Text seqTextNode = doc.createTextNode(new Integer(attribute.getContainer().getIndexOf(attribute) + 1).toString());			
					seqElem.appendChild(seqTextNode);
					attrDetailsElem.appendChild(seqElem);
			
					Element attrNameElem = doc.createElement("osdm_ae:AttributeName");
					Text colNameTextNode = doc.createTextNode(attribute.getName());
					attrNameElem.appendChild(colNameTextNode);
					attrDetailsElem.appendChild(attrNameElem);
			
					Element pkElem = doc.createElement("osdm_ae:PK");
					Text pkTextNode = doc.createTextNode((attribute.isPKElement()) ? "P" : "");
					pkElem.appendChild(pkTextNode);
					attrDetailsElem.appendChild(pkElem);
			
					Element fkElem = doc.createElement("osdm_ae:FK");
					Text fkTextNode = doc.createTextNode((attribute.isFKElement()) ? "F" : "");
					fkElem.appendChild(fkTextNode);
					attrDetailsElem.appendChild(fkElem);
			
					Element mElem = doc.createElement("osdm_ae:M");
					Text mTextNode = doc.createTextNode((!attribute.getNullsAllowed()) ? "Y" : "");
					mElem.appendChild(mTextNode);
					attrDetailsElem.appendChild(mElem);
											
					String dataTypeStr = "";
					String dataTypeKindStr = "";
					String domainNameStr = "";
					switch (attribute.getUse()) {
						case 0: // domain
							dataTypeKindStr = "DOM";
							domainNameStr = attribute.getDomain().getName();
							dataTypeStr = attribute.getDomain().getLogicalDatatype().getName();
							Domain dom = attribute.getDomain();
							if (dom.getSize() == null || dom.getSize().trim().equals("") || dom.getSize().trim().equals("0")) {
								if (dom.getPrecision() == null || dom.getPrecision().trim().equals("") || dom.getPrecision().trim().equals("0")){							
									//no precision
								}  else {
									dataTypeStr = dataTypeStr + " (" + dom.getPrecision();
								}
								if ((dataTypeStr.indexOf("(") > -1)) {
									if (dom.getScale() != null && !dom.getScale().trim().equals("") && !dom.getScale().trim().equals("0")) {
										dataTypeStr = dataTypeStr + "," + dom.getScale();
									}
									dataTypeStr = dataTypeStr + ")";
								}									
							} else {
								dataTypeStr = dataTypeStr + " (" + attribute.getDomain().getSize() + ")";
							}
							
						break;
						
						case 1: // logical type
							dataTypeKindStr = "LT";
							dataTypeStr = attribute.getLogicalDatatype().getName();
							if (attribute.getSize() == null || attribute.getSize().trim().equals("") || attribute.getSize().trim().equals("0")) {
								if (attribute.getPrecision() == null || attribute.getPrecision().trim().equals("") || attribute.getPrecision().trim().equals("0")){							
									//no precision
								}  else {
									dataTypeStr = dataTypeStr + " (" + attribute.getPrecision();
								}
								if ((dataTypeStr.indexOf("(") > -1)) {
									if (attribute.getScale() != null && !attribute.getScale().trim().equals("") && !attribute.getScale().trim().equals("0")) {
										dataTypeStr = dataTypeStr + "," + attribute.getScale();
									}
									dataTypeStr = dataTypeStr + ")";
								}									
							} else {
								dataTypeStr = dataTypeStr + " (" + attribute.getSize() + ") ";
							}
						break;
						
						case 2: // distinct type
							dataTypeKindStr = "DT";
						break;
						
						case 3: // structured type
							if (attribute.isReference()) {
								dataTypeKindStr = "RST";
							} else {
								dataTypeKindStr = "ST";
							}
						break;
						
						case 4: // collection type
							dataTypeKindStr = "CT";
						break;
	
						default:
						break;
					} //- switch (attribute.getUse())
			
					//Replace '(0,0)' or '(0)' to empty string, remove unknown keywords
					String dataTypeStrM = dataTypeStr.replace("(0,0)", "").replace("(0)", "").replace("()", "").replace("Unknown", "").replace("unknown", "").replace("UNKNOWN", "");
					// The same cleanup as in the single-entity report; no auto-increment or
					// identity marker is added for attributes.
					String domainNameStrM = domainNameStr.replace("Unknown", "").replace("unknown", "").replace("UNKNOWN", "");
					//adjust datatype text
					Element datatypeElem = doc.createElement("osdm_ae:DataType");
					Text datatypeTextNode = doc.createTextNode(dataTypeStrM);
					datatypeElem.appendChild(datatypeTextNode);
					attrDetailsElem.appendChild(datatypeElem);
			
					Element datatypeKindElem = doc.createElement("osdm_ae:DataTypeKind");
					Text datatypeKindTextNode = doc.createTextNode(dataTypeKindStr); 
					datatypeKindElem.appendChild(datatypeKindTextNode);
					attrDetailsElem.appendChild(datatypeKindElem);
			
					Element domainNameElem = doc.createElement("osdm_ae:DomainName");
					Text domainNameTextNode = doc.createTextNode(domainNameStrM); 
					domainNameElem.appendChild(domainNameTextNode);
					attrDetailsElem.appendChild(domainNameElem);
			
					Element formulaElem = doc.createElement("osdm_ae:Formula");
					Text formulaTextNode = doc.createTextNode(attribute.getFormulaDesc());
					formulaElem.appendChild(formulaTextNode);
					attrDetailsElem.appendChild(formulaElem);			
	
					Element prefAbbrElem = doc.createElement("osdm_ae:PreferredAbbreviation");
					Text prefAbbrTextNode = doc.createTextNode(attribute.getPreferredAbbreviation());
					prefAbbrElem.appendChild(prefAbbrTextNode);
					attrDetailsElem.appendChild(prefAbbrElem);					
	
					Element attrSynonymsElem = doc.createElement("osdm_ae:AttributeSynonyms");
					Text attrSynonymsTextNode = doc.createTextNode(attribute.getSynonym());
					attrSynonymsElem.appendChild(attrSynonymsTextNode);
					attrDetailsElem.appendChild(attrSynonymsElem);					
					
					String colCommentStr = "";
					if (attribute.getComment() != null && !attribute.getComment().equals("")) {
						colCommentStr =  attribute.getComment();
					} else {
						colCommentStr = attribute.getCommentInRDBMS();
					}
					String colNotesStr = attribute.getNotes();
	
					// Comment entries are collected per entity, in an AttributesCommentsCollection
					// appended to that entity's block.
					if ((colCommentStr != null && !colCommentStr.equals("")) || ((colNotesStr != null && !colNotesStr.equals("")))) {
						if (cntDescr == 0) {		
							descrColleElem = doc.createElement("osdm_ae:AttributesCommentsCollection"); //append this element on first attribute's comment
							entityDetailsElem.appendChild(descrColleElem);							
						}
		
						Element descrElem = doc.createElement("osdm_ae:AttributeCommentsDetails");
						descrColleElem.appendChild(descrElem);		
					
						Element descrColSeqElem = doc.createElement("osdm_ae:AttributeCommentsSequence");
						Text descrColSeqTextNode = doc.createTextNode(new Integer(attribute.getContainer().getIndexOf(attribute) + 1).toString());			
						descrColSeqElem.appendChild(descrColSeqTextNode);
						descrElem.appendChild(descrColSeqElem);
					
						Element descrColNameElem = doc.createElement("osdm_ae:AttributeCommentsName");
						Text descrColNameTextNode = doc.createTextNode(attribute.getName());
						descrColNameElem.appendChild(descrColNameTextNode);
						descrElem.appendChild(descrColNameElem);

						Element descrColDescriptionElem = doc.createElement("osdm_ae:AttributeDescription");
						Element descRowElem = doc.createElement("osdm_ae:AttributeDescriptionDetails");
						Element colCommentRowElem = null;
						Text colCommentRowTextNode = null;
						StringTokenizer stDescr = new StringTokenizer(colCommentStr, "\n");
						while (stDescr.hasMoreTokens()) {
							String tokenStr = stDescr.nextToken();
							colCommentRowElem = doc.createElement("osdm_ae:AttributeDescriptionRow");
							colCommentRowTextNode = doc.createTextNode(tokenStr);
							colCommentRowElem.appendChild(colCommentRowTextNode);
							descRowElem.appendChild(colCommentRowElem);
						} //- while  (st.hasMoreTokens())
						//Attribute description empty (no row added at all)
						if (colCommentRowElem == null) {
							Element colCommentRowEmptyElem = doc.createElement("osdm_ae:AttributeDescriptionRow");
							Text colCommentRowEmptyTextNode = doc.createTextNode("");
							colCommentRowEmptyElem.appendChild(colCommentRowEmptyTextNode);
							descRowElem.appendChild(colCommentRowEmptyElem);
						}
						descrColDescriptionElem.appendChild(descRowElem);
						descrElem.appendChild(descrColDescriptionElem);
						
						Element colNotesElem = doc.createElement("osdm_ae:AttributeNotes");
						Element colNotesRowElem = doc.createElement("osdm_ae:AttributeNotesDetails");
						Element colNotesRowRowElem = null;
						Text colNotesRowRowTextNode = null;
						StringTokenizer stColNotes = new StringTokenizer(colNotesStr, "\n");
						while (stColNotes.hasMoreTokens()) {
							String tokenStr = stColNotes.nextToken();
							colNotesRowRowElem = doc.createElement("osdm_ae:AttributeNoteRow");
							colNotesRowRowTextNode = doc.createTextNode(tokenStr);
							colNotesRowRowElem.appendChild(colNotesRowRowTextNode);
							colNotesRowElem.appendChild(colNotesRowRowElem);
						} //- while  (st.hasMoreTokens())
						//Attribute notes empty (no row added at all)
						if (colNotesRowRowElem == null) {
							Element colCommentRowEmptyElem = doc.createElement("osdm_ae:AttributeNoteRow");
							Text colCommentRowEmptyTextNode = doc.createTextNode("");
							colCommentRowEmptyElem.appendChild(colCommentRowEmptyTextNode);
							colNotesRowElem.appendChild(colCommentRowEmptyElem);
						}

						colNotesElem.appendChild(colNotesRowElem);
						descrElem.appendChild(colNotesElem);
						
						cntDescr++;
					}
					cntAttribute++;				
				}

				Element constraintCollElem = null;
				Iterator alItAttrConstraints = entity.getAttributes().iterator();
		
				int cntAttributeConstraint = 0;
				while (alItAttrConstraints.hasNext()) { //Attribute-level constraints 
					Attribute attribute = (Attribute) alItAttrConstraints.next();
	
					// The constraint pass walks getAttributes() a second time, and the Attribute
					// Level label is shown on the first constraint of each entity.
					if (attribute.getAVTs().size() > 0 || attribute.getValueList() != null || attribute.getCheck() != null) {
	
						if (cntAttributeConstraint == 0) {			
							constraintCollElem = doc.createElement("osdm_ae:ConstraintsCollection"); 
							entityDetailsElem.appendChild(constraintCollElem);
						}
		
						String checkName = "";
			
						CheckConstraint check = attribute.getCheck();
						if (check != null) {
							checkName = check.getName();
							if (!checkName.equals("")) {
								checkName = " / " + checkName;
							}
						}
			
						Element attributeConstraintDetailsELem = doc.createElement("osdm_ae:ConstraintDetails");
						constraintCollElem.appendChild(attributeConstraintDetailsELem);				
					
						Element constraintTypeElem = doc.createElement("osdm_ae:ContstraintType");
						Text constraintTypeNodeText = doc.createTextNode((cntAttributeConstraint == 0) ? "Attribute Level" : ""); //put constraint type on ony one - first - row
						constraintTypeElem.appendChild(constraintTypeNodeText);
						attributeConstraintDetailsELem.appendChild(constraintTypeElem);
					
						Element constraintNameElem = doc.createElement("osdm_ae:ALCConstraintName");
						Text constraintElemTextNode = doc.createTextNode(attribute.getName() + checkName);
						constraintNameElem.appendChild(constraintElemTextNode);
						attributeConstraintDetailsELem.appendChild(constraintNameElem);
					
						Element rangesColleElem = null;
						Iterator constraintIter = attribute.getAVTs().iterator();
						int cntRang = 0;
						while (constraintIter.hasNext()) {				
							AVT avt = (AVT) constraintIter.next();
				
							if (cntRang == 0) {							
								rangesColleElem = doc.createElement("osdm_ae:RangesCollection");
								attributeConstraintDetailsELem.appendChild(rangesColleElem);
							}
							Element rangesDetailsElem = doc.createElement("osdm_ae:RangeDetails");
							rangesColleElem.appendChild(rangesDetailsElem);
							
							Element rangesBegValElem = doc.createElement("osdm_ae:RangeBeginValue");
							Text rangeBegValTextNode = doc.createTextNode(avt.getBeginValue());
							rangesBegValElem.appendChild(rangeBegValTextNode);
							rangesDetailsElem.appendChild(rangesBegValElem);
					
							Element rangesEndValElem = doc.createElement("osdm_ae:RangeEndValue");
							Text rangeEndValTextNode = doc.createTextNode(avt.getEndValue());
							rangesEndValElem.appendChild(rangeEndValTextNode);
							rangesDetailsElem.appendChild(rangesEndValElem);
	
							Element rangesShortDescrElem = doc.createElement("osdm_ae:RangeShortDescription");
							Text rangesShortDescrTextNode  = doc.createTextNode(avt.getDescription());
							rangesShortDescrElem.appendChild(rangesShortDescrTextNode);
							rangesDetailsElem.appendChild(rangesShortDescrElem);
							
							cntRang++;
						}
			
						Element valuesListColleElem = null;
						int cntValueList = 0;
						if (attribute.getValueList() != null) {
							Iterator vlIter = attribute.getValueList().values();			
							while (vlIter.hasNext()) {
								Object vlObj = vlIter.next();
								String vlDescr = "";
								Map valuesMap = attribute.getValueList().getValuesDescriptionMap();
								vlDescr = (String) valuesMap.get(vlObj);
				
								if (cntValueList == 0) {							
									valuesListColleElem = doc.createElement("osdm_ae:ValueListsCollection");
									attributeConstraintDetailsELem.appendChild(valuesListColleElem);
								}
								Element valuesListDetailsElem = doc.createElement("osdm_ae:ValueListDetails");
								valuesListColleElem.appendChild(valuesListDetailsElem);
								
								Element valuesListValElem = doc.createElement("osdm_ae:VLValue");
								Text valuesListValeTextNode = doc.createTextNode(vlObj.toString());
								valuesListValElem.appendChild(valuesListValeTextNode);
								valuesListDetailsElem.appendChild(valuesListValElem);
						
								Element valuesListShortDescrElem = doc.createElement("osdm_ae:VLShortDescription");
								Text valuesListShortDescrTextNode = doc.createTextNode(vlDescr);
								valuesListShortDescrElem.appendChild(valuesListShortDescrTextNode);
								valuesListDetailsElem.appendChild(valuesListShortDescrElem);
								
								cntValueList++;
							}
						}
						//Check
						if (check != null) {				
							Element checkColleElem = doc.createElement("osdm_ae:CheckConstraintsCollection");
							attributeConstraintDetailsELem.appendChild(checkColleElem);
		
							Object[] types = check.getTypes();
							for (int i = 0; i < types.length; i++) {
								RDBMSType type = (RDBMSType) types[i];
								String code = check.getImplementationFor(type);
								if (code != null) {
									Element checkDetailsELem = doc.createElement("osdm_ae:CheckConstraintDetails");
									checkColleElem.appendChild(checkDetailsELem);	 				
									
									Element checkTextElem = doc.createElement("osdm_ae:CheckConstraintText");
									Element checkTextDetailsElem = doc.createElement("osdm_ae:CheckConstraintTextDetails");
									Element checkTextRowElem = null;
									Text checkTextRowTextNode = null;
									StringTokenizer stChTxt = new StringTokenizer(code, "\n");
									while (stChTxt.hasMoreTokens()) {
										String chTokenStr = stChTxt.nextToken();
										checkTextRowElem = doc.createElement("osdm_ae:CheckConstraintTextRow");
										checkTextRowTextNode = doc.createTextNode(chTokenStr);
										checkTextRowElem.appendChild(checkTextRowTextNode);
										checkTextDetailsElem.appendChild(checkTextRowElem);
									} //- while  (st.hasMoreTokens())
									//Check constraint text empty (no row added at all)
									if (checkTextRowElem == null) {
										Element checkTextRowEmptyElem = doc.createElement("osdm_ae:CheckConstraintTextRow");
										Text checkTextRowEmptyTextNode = doc.createTextNode("");
										checkTextRowEmptyElem.appendChild(checkTextRowEmptyTextNode);
										checkTextDetailsElem.appendChild(checkTextRowEmptyElem);
									}
									
									checkTextElem.appendChild(checkTextDetailsElem);
									checkDetailsELem.appendChild(checkTextElem);
	
									Element dbTypeElem = doc.createElement("osdm_ae:DatabaseType");
									Text dbTypeTextNode = doc.createTextNode((type != null) ? type.getName() : "");
									dbTypeElem.appendChild(dbTypeTextNode);
									checkDetailsELem.appendChild(dbTypeElem);
								}
							}
						}
						cntAttributeConstraint++;			
					}				
				}


				Element indentifiersColleElem = null;
				
				// Identifier names are tracked per entity, so two entities with keys of the same
				// name each show it.
				Iterator itIdentifiers = entity.getKeySet().iterator();
				
				ArrayList alIdentifierNames = new ArrayList<>();
				int cntIdentifier = 0;
				
				while (itIdentifiers.hasNext()) { //Identifiers details
					if (cntIdentifier == 0) {			
						indentifiersColleElem = doc.createElement("osdm_ae:IdentifiersCollection"); //append this element on first new identifier only
						entityDetailsElem.appendChild(indentifiersColleElem);
					}
					
					CandidateKey identifier = (CandidateKey) itIdentifiers.next();				
					ContainedObject[] alIdentifierElements = identifier.getElements();				
	
					for (int i = 0; i < alIdentifierElements.length; i++) { //identifier elements ... multiple if composite
						ContainedObject containedObject = alIdentifierElements[i];
						Element identifierDetailsElem = doc.createElement("osdm_ae:IdentifierDetails");
						indentifiersColleElem.appendChild(identifierDetailsElem);
	
						boolean dupIdentifierName = false;
						String currIdentifierName = identifier.getName();
						Iterator itIdentifierNames = alIdentifierNames.iterator();
						while (itIdentifierNames.hasNext()) {
							String idxName = (String) itIdentifierNames.next();
							if (idxName.equals(currIdentifierName)) {
								dupIdentifierName = true;
								break;
							}
						}
						if (!dupIdentifierName) {
							alIdentifierNames.add(currIdentifierName);
						}
						
						Element identifierNameElem = doc.createElement("osdm_ae:IdentifierName");
						Text identifierNameTextNode = doc.createTextNode((dupIdentifierName) ? "" : identifier.getName());  //put identifier name on first row only
						identifierNameElem.appendChild(identifierNameTextNode);
						identifierDetailsElem.appendChild(identifierNameElem);
							
						Element primIdentifierElem = doc.createElement("osdm_ae:PrimaryIdentifier");
						Text primIdentifierTextNode = doc.createTextNode((dupIdentifierName) ? "" : (identifier.getKeyState().equals("Primary Key") ? "Y" : ""));		
						primIdentifierElem.appendChild(primIdentifierTextNode);
						identifierDetailsElem.appendChild(primIdentifierElem);
		
						Element identifierElementNameElem = doc.createElement("osdm_ae:ElementName");
						Text identifierElementNameTextNodeTextNode = doc.createTextNode(containedObject.getName());
						identifierElementNameElem.appendChild(identifierElementNameTextNodeTextNode);
						identifierDetailsElem.appendChild(identifierElementNameElem);
		
						Element identifierElementTypeElem = doc.createElement("osdm_ae:ElementType");
						Text identifierElementTypeTextNode = doc.createTextNode("A");
						identifierElementTypeElem.appendChild(identifierElementTypeTextNode);
						identifierDetailsElem.appendChild(identifierElementTypeElem);
						
						Element identifierSourceLabelElem = doc.createElement("osdm_ae:SourceLabel");
						Text identifierSourceLabelTextNode = doc.createTextNode("");
						identifierSourceLabelElem.appendChild(identifierSourceLabelTextNode);
						identifierDetailsElem.appendChild(identifierSourceLabelElem);
		
						Element identifierTargetLabelElem = doc.createElement("osdm_ae:TargetLabel");
						Text identifierTargetLabelTextNode = doc.createTextNode("");
						identifierTargetLabelElem.appendChild(identifierTargetLabelTextNode);
						identifierDetailsElem.appendChild(identifierTargetLabelElem);
					}
					cntIdentifier++;
				}

				Element relationshipsColleElem = null;

				// Relationships use the same other-end, role and cardinality logic as the
				// single-entity report, under this entity's block.
				Iterator relIter = d.getLogicalDesign().getRelationSet().getRelationsTo(entity).iterator();

				int cntRel = 0;
				while (relIter.hasNext()) { //Relationships details			
					if (cntRel == 0) {			
						relationshipsColleElem = doc.createElement("osdm_ae:RelationshipsCollection"); //append this element on first relationship
						entityDetailsElem.appendChild(relationshipsColleElem);
					}

					Relation relation = (Relation) relIter.next();

					Element relationshipDetailsElem = doc.createElement("osdm_ae:RelationshipDetails");
					relationshipsColleElem.appendChild(relationshipDetailsElem);

					if (entity == relation.getSourceEntity()) {
						Element relationshipSourceElem = doc.createElement("osdm_ae:SourceName");
						Text relationshipSourceTextNode = doc.createTextNode(relation.getTargetEntity().getName());
						relationshipSourceElem.appendChild(relationshipSourceTextNode);
						relationshipDetailsElem.appendChild(relationshipSourceElem);
					} else if (entity == relation.getTargetEntity()) {
						Element relationshipSourceElem = doc.createElement("osdm_ae:SourceName");
						Text relationshipSourceTextNode = doc.createTextNode(relation.getSourceEntity().getName());
						relationshipSourceElem.appendChild(relationshipSourceTextNode);
						relationshipDetailsElem.appendChild(relationshipSourceElem);
					}
					
					Element relationshipRolesourceElem = doc.createElement("osdm_ae:SourceRole");
					Text relationshipRoleSourceTextNode = doc.createTextNode(relation.getNameOnSource() != null ? relation.getNameOnSource() : "");
					relationshipRolesourceElem.appendChild(relationshipRoleSourceTextNode);
					relationshipDetailsElem.appendChild(relationshipRolesourceElem);

					Element relationshipTargetRoleElem = doc.createElement("osdm_ae:TargetRole");
					Text relationshipTargetRoleTextNode = doc.createTextNode(relation.getNameOnTarget() != null ? relation.getNameOnTarget() : "");
					relationshipTargetRoleElem.appendChild(relationshipTargetRoleTextNode);
					relationshipDetailsElem.appendChild(relationshipTargetRoleElem);

					Element relationshipInarcElem = doc.createElement("osdm_ae:InArc");
					Text relationshipInArcTextNode = doc.createTextNode(relation.inArc() ? "Y" : "");
					relationshipInarcElem.appendChild(relationshipInArcTextNode);
					relationshipDetailsElem.appendChild(relationshipInarcElem);

					String cardinality = "";
					
					String sourceSide = "";
					String targetSide = "";
					
					String sourceLWM = relation.isOptionalSource() ? "0" : "1";
					String sourceHWM = relation.getTargetCardinality().toString();
					sourceSide = sourceLWM + ".." + sourceHWM;
					
					String targetLWM = relation.isOptionalTarget() ? "0" : "1";
					String targetHWM = relation.getSourceCardinality().toString();
					targetSide = targetLWM + ".." + targetHWM;
					
					cardinality = sourceSide + ":" + targetSide;
					
					Element relationshipCardinalityElem = doc.createElement("osdm_ae:Cardinality");
					Text relationshipCardinalityTextNode = doc.createTextNode(cardinality);
					relationshipCardinalityElem.appendChild(relationshipCardinalityTextNode);
					relationshipDetailsElem.appendChild(relationshipCardinalityElem);
					
					String domRole = "";
					String domRoleStr = null;
					domRoleStr = relation.getDominantRole().getName();
					if (domRoleStr != null) {
						if (domRoleStr.equals("None"))
							domRole = "";
						else
							domRole = domRoleStr;
					}

					Element relationshipDominantRoleElem = doc.createElement("osdm_ae:DominantRole");
					Text relationshipDominantRoleTextNode = doc.createTextNode(domRole);
					relationshipDominantRoleElem.appendChild(relationshipDominantRoleTextNode);
					relationshipDetailsElem.appendChild(relationshipDominantRoleElem);
								
					Element relationshipIdentifyingElem = doc.createElement("osdm_ae:Identifying");
					Text relationshipIdentifyingTextNode = doc.createTextNode(relation.isIdentifying() ? "Y" : "");
					relationshipIdentifyingElem.appendChild(relationshipIdentifyingTextNode);
					relationshipDetailsElem.appendChild(relationshipIdentifyingElem);
					
					Element relationshipTransferableElem = doc.createElement("osdm_ae:Transferable");
					Text relationshipTransferableTextNode = doc.createTextNode(relation.isTransferable() ? "Y" : "");
					relationshipTransferableElem.appendChild(relationshipTransferableTextNode);
					relationshipDetailsElem.appendChild(relationshipTransferableElem);

					cntRel++;				
				}

				Element incomingProcessesColleElem = null;
				Element outgoingProcessesColleElem = null;

				int cntIncomingProcesses = 0;
				int cntOutgoingProcesses = 0;
				
				// Process rows are collected per entity with the same CRUD rules, and the data
				// flow designs are scanned again for each entity.
				Iterator dfdIterator = entity.getDesign().getProcessModel().getDataFlowDesigns().iterator();
				while (dfdIterator.hasNext()) {
					DataFlowDesign dfd = (DataFlowDesign) dfdIterator.next();
					String srcDfdName = (dfd.getTopLevelDataFlowDesign() != null) ? dfd.getTopLevelDataFlowDesign().getName() : "";

					Iterator psIter = dfd.getProcessSet().iterator();
					while (psIter.hasNext()) {
	
						oracle.dbtools.crest.model.design.process.Process process = (oracle.dbtools.crest.model.design.process.Process) psIter.next();
						// only atomic processes
						if (process.getType() == 0) { 
							List l2 = process.getProcessedEntitiesAndFlows(false, entity);
							Iterator l2Iter = l2.iterator();
							while (l2Iter.hasNext()) {

								oracle.dbtools.crest.model.design.process.Process.ProcessedObject procEntityObject = (oracle.dbtools.crest.model.design.process.Process.ProcessedObject) l2Iter.next();

								if (procEntityObject.getObject() == entity) {
									
									String procEntityCRUDStr = "";
								
									if (procEntityObject.isOpRead()) {
										procEntityCRUDStr += "R";
									} else {
										if (procEntityObject.isOpCreate())
											procEntityCRUDStr += "C";
										if (procEntityObject.isOpUpdate())
											procEntityCRUDStr += "U";
										if (procEntityObject.isOpDelete())
											procEntityCRUDStr += "D";
									}

									if(procEntityObject.isInbound()) {

										if (cntIncomingProcesses == 0) {			
											incomingProcessesColleElem = doc.createElement("osdm_ae:IncomingProcessesCollection"); 
											entityDetailsElem.appendChild(incomingProcessesColleElem);
											cntIncomingProcesses++;
										}
		
										Element incomingProcessDetailsElem = doc.createElement("osdm_ae:IncomingProcessDetails");
										incomingProcessesColleElem.appendChild(incomingProcessDetailsElem);

										Element incomingProcessNameElem = doc.createElement("osdm_ae:IncomingProcessName");
										Text incomingProcessNameTextNode = doc.createTextNode(process.getName());
										incomingProcessNameElem.appendChild(incomingProcessNameTextNode);
										incomingProcessDetailsElem.appendChild(incomingProcessNameElem);

										Element incomingProcessFlowNameElem = doc.createElement("osdm_ae:IncomingFlowName");
										Text incomingProcessFlowNameNode = doc.createTextNode(procEntityObject.getFlow().getName());
										incomingProcessFlowNameElem.appendChild(incomingProcessFlowNameNode);
										incomingProcessDetailsElem.appendChild(incomingProcessFlowNameElem);

										Element incomingProcessCrudCodeElem = doc.createElement("osdm_ae:IncomingCRUDCode");
										Text incomingProcessCrudCodeTextNode = doc.createTextNode(procEntityCRUDStr);
										incomingProcessCrudCodeElem.appendChild(incomingProcessCrudCodeTextNode);
										incomingProcessDetailsElem.appendChild(incomingProcessCrudCodeElem);

										Element incomingProcessDfdNameElem = doc.createElement("osdm_ae:IncomingDFDName");
										Text incomingProcessDfdNameNode = doc.createTextNode(srcDfdName);
										incomingProcessDfdNameElem.appendChild(incomingProcessDfdNameNode);
										incomingProcessDetailsElem.appendChild(incomingProcessDfdNameElem);
									} else {
									
										if (cntOutgoingProcesses == 0) {			
											outgoingProcessesColleElem = doc.createElement("osdm_ae:OutgoingProcessesCollection"); 
											entityDetailsElem.appendChild(outgoingProcessesColleElem);
											cntOutgoingProcesses++;
										}
		
										Element outgoingProcessDetailsElem = doc.createElement("osdm_ae:OugoingProcessDetails");
										outgoingProcessesColleElem.appendChild(outgoingProcessDetailsElem);

										Element outgoingProcessNameElem = doc.createElement("osdm_ae:OutgoingProcessName");
										Text outgoingProcessNameTextNode = doc.createTextNode(process.getName());
										outgoingProcessNameElem.appendChild(outgoingProcessNameTextNode);
										outgoingProcessDetailsElem.appendChild(outgoingProcessNameElem);

										Element outgoingProcessFlowNameElem = doc.createElement("osdm_ae:OutgoingFlowName");
										Text outgoingProcessFlowNameNode = doc.createTextNode(procEntityObject.getFlow().getName());
										outgoingProcessFlowNameElem.appendChild(outgoingProcessFlowNameNode);
										outgoingProcessDetailsElem.appendChild(outgoingProcessFlowNameElem);

										Element outgoingProcessCrudCodeElem = doc.createElement("osdm_ae:OutgoingCRUDCode");
										Text outgoingProcessCrudCodeTextNode = doc.createTextNode(procEntityCRUDStr);
										outgoingProcessCrudCodeElem.appendChild(outgoingProcessCrudCodeTextNode);
										outgoingProcessDetailsElem.appendChild(outgoingProcessCrudCodeElem);

										Element outgoingProcessDfdNameElem = doc.createElement("osdm_ae:OutgoingDFDName");
										Text outgoingProcessDfdNameNode = doc.createTextNode(srcDfdName);
										outgoingProcessDfdNameElem.appendChild(outgoingProcessDfdNameNode);
										outgoingProcessDetailsElem.appendChild(outgoingProcessDfdNameElem);
									}
								}
							}
						}
					}
				}
			}
		} catch (ParserConfigurationException pce) {
			LOGGER.error("Exception during all entities report generation " + pce);	
		} catch (Exception e) {
			LOGGER.error("Exception during all entities report generation " + e.getMessage(), e);	
			return null;
		}
		return doc;
	}

	/**
	 * Generate doc for ALL Tables
	 * <generated_filename>.xml: containing data for report generation
	 * @param d
	 * @return Document XML
	 */
	private Document gatherAllTablesData(Design d, DesignPart p) {
		// Builds one document under the osdm_at prefix, with a TableDetails block for every table
		// of the design part, each holding the sections of the single-table report. The part must
		// be a RelationalDesign, since it is cast to read its table set; any other part type
		// throws and the method returns null.
		Document doc = null;
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			DocumentBuilder newDocumentBuilder = dbf.newDocumentBuilder();
			doc = newDocumentBuilder.newDocument();
			
			Element rootEl = doc.createElementNS("osdm_at", "osdm_at:root");
			rootEl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:osdm_at", "osdm_at");
			doc.appendChild(rootEl);

			DateFormat df = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
			Date dateNow = new Date();

			Element designNameElem = doc.createElement("osdm_at:DesignName");
			Text textNode = doc.createTextNode(d.getName());
			designNameElem.appendChild(textNode);
			rootEl.appendChild(designNameElem);

			Element vDateElem = doc.createElement("osdm_at:VersionDate");
			Text vDateTextNode = doc.createTextNode(df.format(dateNow));
			vDateElem.appendChild(vDateTextNode);
			rootEl.appendChild(vDateElem);

			Element vCommentElem = doc.createElement("osdm_at:VersionComment");
			Element vCommentDetailsElem = doc.createElement("osdm_at:VersionCommentDetails");
			String vCommentStr = d.getComment();
			Element vCommentRowElem = null;
			Text vCommentRowTextNode = null;
			StringTokenizer st = new StringTokenizer(vCommentStr, "\n");
			while (st.hasMoreTokens()) {
				String tokenStr = st.nextToken();
				vCommentRowElem = doc.createElement("osdm_at:VersionCommentRow");
				vCommentRowTextNode = doc.createTextNode(tokenStr);
				vCommentRowElem.appendChild(vCommentRowTextNode);
				vCommentDetailsElem.appendChild(vCommentRowElem);
			} //- while  (st.hasMoreTokens())

			//Version comment empty (no row added at all)
			if (vCommentRowElem == null) {
				Element vCommentRowEmptyElem = doc.createElement("osdm_at:VersionCommentRow");
				Text vCommentRowEmptyTextNode = doc.createTextNode("");
				vCommentRowEmptyElem.appendChild(vCommentRowEmptyTextNode);
				vCommentDetailsElem.appendChild(vCommentRowEmptyElem);
			}
			vCommentElem.appendChild(vCommentDetailsElem);
			rootEl.appendChild(vCommentElem);

			Element designPartNameElem = doc.createElement("osdm_at:ModelName");
			Text DPNameTextNode = doc.createTextNode(p.getName());
			designPartNameElem.appendChild(DPNameTextNode);
			rootEl.appendChild(designPartNameElem);
			
			/* Tables details */
			Element tableDetailsColleElem = doc.createElement("osdm_at:TablesCollection");
			rootEl.appendChild(tableDetailsColleElem);

			// Tables come from the part passed in, while the incoming foreign keys below are still
			// looked up in d.getRelationalDesign().
			Iterator iTable = ((RelationalDesign) p).getTableSet().iterator();
			
			while (iTable.hasNext()) {

				Table table = (Table) iTable.next();
				
				// Counters, collection references and name lists are declared inside this loop, so
				// every table gets its own collections and its own first-row labels.
				Element tableDetailsElem = doc.createElement("osdm_at:TableDetails");
				tableDetailsColleElem.appendChild(tableDetailsElem);
			
				Element tNameElem = doc.createElement("osdm_at:TableName");
				// Table titles and properties match the single-table report but are nested under
				// this table's block.
				Text tNameTextNode = doc.createTextNode(table.getLongName());
				tNameElem.appendChild(tNameTextNode);
				tableDetailsElem.appendChild(tNameElem);
	
				Element funcNameElem = doc.createElement("osdm_at:FunctionalName");
				Text funcNameTextNode = doc.createTextNode(table.getEngEntity() != null ? table.getEngEntity().getName() : "");
				funcNameElem.appendChild(funcNameTextNode);
				tableDetailsElem.appendChild(funcNameElem);
	
				Element tAbbrElem = doc.createElement("osdm_at:Abbreviation");
				Text tAbbrTextNode = doc.createTextNode(table.getAbbreviation());
				tAbbrElem.appendChild(tAbbrTextNode);
				tableDetailsElem.appendChild(tAbbrElem);
	
				Element tClassTypeElem = doc.createElement("osdm_at:ClassificationTypeName");
				Text tClassTypeTextNode = doc.createTextNode("");
				tClassTypeElem.appendChild(tClassTypeTextNode);
				tableDetailsElem.appendChild(tClassTypeElem);
	
				Element tObjTypeNameElem = doc.createElement("osdm_at:ObjectTypeName");
				Text tObjTypeNameTextNode = doc.createTextNode(table.getBasedOnStructuredType() != null ? table.getBasedOnStructuredType().getName() : "");
				tObjTypeNameElem.appendChild(tObjTypeNameTextNode);
				tableDetailsElem.appendChild(tObjTypeNameElem);
	
				String tCommentStr = "";
				if (table.getComment() != null && !table.getComment().equals("")) {
					tCommentStr =  table.getComment();
				} else {
					tCommentStr = table.getCommentInRDBMS();				
				}
				Element tDescriptionElem = doc.createElement("osdm_at:Description");
				Element tDescriptionDetailsElem = doc.createElement("osdm_at:DescriptionDetails");
				Element tDescRowElem = null;
				Text tDescriptionRowTextNode = null;
				StringTokenizer tDescStk = new StringTokenizer(tCommentStr, "\n");
				while (tDescStk.hasMoreTokens()) {
					String tTokenStr = tDescStk.nextToken();
					tDescRowElem = doc.createElement("osdm_at:DescriptionRow");
					tDescriptionRowTextNode = doc.createTextNode(tTokenStr);
					tDescRowElem.appendChild(tDescriptionRowTextNode);
					tDescriptionDetailsElem.appendChild(tDescRowElem);
				} //- while  (st.hasMoreTokens())
				//Description comment empty (no row added at all)
				if (tDescRowElem == null) {
					Element tDescRowEmptyElem = doc.createElement("osdm_at:DescriptionRow");
					Text tDescRowEmptyTextNode = doc.createTextNode("");
					tDescRowEmptyElem.appendChild(tDescRowEmptyTextNode);
					tDescriptionDetailsElem.appendChild(tDescRowEmptyElem);
				}
				tDescriptionElem.appendChild(tDescriptionDetailsElem);
				tableDetailsElem.appendChild(tDescriptionElem);
				
				Element tableNotesElem = doc.createElement("osdm_at:Notes");
				Element tableNotesDetailsElem = doc.createElement("osdm_at:NotesDetails");
				String tNotesStr = table.getNotes();
				Element tableNoteRowElem = null;
				Text tableNoteRowTextNode = null;
				StringTokenizer notesTok = new StringTokenizer(tNotesStr, "\n");
				while (notesTok.hasMoreTokens()) {
					String tNotesTokenStr = notesTok.nextToken();
					tableNoteRowElem = doc.createElement("osdm_at:NoteRow");
					tableNoteRowTextNode = doc.createTextNode(tNotesTokenStr);
					tableNoteRowElem.appendChild(tableNoteRowTextNode);
					tableNotesDetailsElem.appendChild(tableNoteRowElem);
				} // while (notesTok.hasMoreTokens())
				//Notes comment empty (no row added at all)
				if (tableNoteRowElem == null) {
					Element tableNoteRowEmptyElem = doc.createElement("osdm_at:NoteRow");
					Text tableNoteRowEmptyTextNode = doc.createTextNode("");
					tableNoteRowEmptyElem.appendChild(tableNoteRowEmptyTextNode);
					tableNotesDetailsElem.appendChild(tableNoteRowEmptyElem);
				}
				tableNotesElem.appendChild(tableNotesDetailsElem);
				tableDetailsElem.appendChild(tableNotesElem);
				
				Element noOfColsElem = doc.createElement("osdm_at:NumberOfColumns");
				Text noOfColsTextNode = doc.createTextNode(new Integer(table.getElements().length).toString());
				noOfColsElem.appendChild(noOfColsTextNode);
				tableDetailsElem.appendChild(noOfColsElem);
		
				Element noOfRowsMinElem = doc.createElement("osdm_at:NumberOfRowsMin");
				Text noOfRowsMinTextNode = doc.createTextNode(table.getMinVolumes());
				noOfRowsMinElem.appendChild(noOfRowsMinTextNode);
				tableDetailsElem.appendChild(noOfRowsMinElem);
		
				Element noOfRowsMaxElem = doc.createElement("osdm_at:NumberOfRowsMax");
				Text noOfRowsMaxTextNode = doc.createTextNode(table.getMaxVolumes());
				noOfRowsMaxElem.appendChild(noOfRowsMaxTextNode);
				tableDetailsElem.appendChild(noOfRowsMaxElem);
		
				Element noOfRowsExpElem = doc.createElement("osdm_at:ExpectedNumberOfRows");
				Text noOfRowsExpTextNode = doc.createTextNode(table.getExpectedVolumes());
				noOfRowsExpElem.appendChild(noOfRowsExpTextNode);
				tableDetailsElem.appendChild(noOfRowsExpElem);
		
				Element expGrowthElem = doc.createElement("osdm_at:ExpectedGrowth");
				Text expGrowthTextNode = doc.createTextNode(table.getGrowthPercent());
				expGrowthElem.appendChild(expGrowthTextNode);
				tableDetailsElem.appendChild(expGrowthElem);
		
				Element growthIntElem = doc.createElement("osdm_at:GrowthInterval");
				Text growthIntTextNode = doc.createTextNode(table.getGrowthType());
				growthIntElem.appendChild(growthIntTextNode);
				tableDetailsElem.appendChild(growthIntElem);

				int cntColumn = 0;
				int cntDescr = 0;
				Element colsColleElem = null;
				Element descrColleElem = null;
				
				// Column rows, type text, security text and comment entries follow the
				// single-table rules exactly, with osdm_at names.
				for (Column column : Arrays.asList(table.getElements())) { //Columns details
					if (cntColumn == 0) {			
						colsColleElem = doc.createElement("osdm_at:ColumnsCollection"); //append this element on first column
						tableDetailsElem.appendChild(colsColleElem);
					}
					Element colDetailsElem = doc.createElement("osdm_at:ColumnDetails");
					colsColleElem.appendChild(colDetailsElem);
			
					Element seqElem = doc.createElement("osdm_at:Sequence");
					Text seqTextNode = doc.createTextNode(new Integer(column.getContainer().getIndexOf(column) + 1).toString());			
					seqElem.appendChild(seqTextNode);
					colDetailsElem.appendChild(seqElem);
			
					Element colNameElem = doc.createElement("osdm_at:ColumnName");
					Text colNameTextNode = doc.createTextNode(column.getName());
					colNameElem.appendChild(colNameTextNode);
					colDetailsElem.appendChild(colNameElem);
			
					Element pkElem = doc.createElement("osdm_at:PK");
					Text pkTextNode = doc.createTextNode((column.isPKElement()) ? "P" : "");
					pkElem.appendChild(pkTextNode);
					colDetailsElem.appendChild(pkElem);
			
					Element fkElem = doc.createElement("osdm_at:FK");
					Text fkTextNode = doc.createTextNode((column.isFKElement()) ? "F" : "");
					fkElem.appendChild(fkTextNode);
					colDetailsElem.appendChild(fkElem);
			
					Element mElem = doc.createElement("osdm_at:M");
					Text mTextNode = doc.createTextNode((!column.getNullsAllowed()) ? "Y" : "");
					mElem.appendChild(mTextNode);
					colDetailsElem.appendChild(mElem);
			
					String dataTypeStr = "";
					String dataTypeKindStr = "";
					String domainNameStr = "";
					switch (column.getUse()) {
						case 0: // domain
							dataTypeKindStr = "DOM";
							domainNameStr = column.getDomain().getName();
							dataTypeStr = column.getDomain().getLogicalDatatype().getName();
							Domain dom = column.getDomain();
							if (dom.getSize() == null || dom.getSize().trim().equals("") || dom.getSize().trim().equals("0")) {
								if (dom.getPrecision() == null || dom.getPrecision().trim().equals("") || dom.getPrecision().trim().equals("0")){							
									//no precision
								}  else {
									dataTypeStr = dataTypeStr + " (" + dom.getPrecision();
								}
								if ((dataTypeStr.indexOf("(") > -1)) {
									if (dom.getScale() != null && !dom.getScale().trim().equals("") && !dom.getScale().trim().equals("0")) {
										dataTypeStr = dataTypeStr + "," + dom.getScale();
									}
									dataTypeStr = dataTypeStr + ")";
								}									
							} else {
								dataTypeStr = dataTypeStr + " (" + column.getDomain().getSize() + ")";
							}												
						break;
						
						case 1: // logical type
							dataTypeKindStr = "LT";
							dataTypeStr = column.getLogicalDatatype().getName();
							if (column.getSize() == null || column.getSize().trim().equals("") || column.getSize().trim().equals("0")) {
								if (column.getPrecision() == null || column.getPrecision().trim().equals("") || column.getPrecision().trim().equals("0")){							
									//no precision
								}  else {
									dataTypeStr = dataTypeStr + " (" + column.getPrecision();
								}
								if ((dataTypeStr.indexOf("(") > -1)) {
									if (column.getScale() != null && !column.getScale().trim().equals("") && !column.getScale().trim().equals("0")) {
										dataTypeStr = dataTypeStr + "," + column.getScale();
									}
									dataTypeStr = dataTypeStr + ")";
								}									
							} else {
								dataTypeStr = dataTypeStr + " (" + column.getSize() + ") ";
							}
						break;
						
						case 2: // distinct type
							dataTypeKindStr = "DT";
						break;
						
						case 3: // structured type
							if (column.isReference()) {
								dataTypeKindStr = "RST";
							} else {
								dataTypeKindStr = "ST";
							}
						break;
						
						case 4: // collection type
							dataTypeKindStr = "CT";
						break;
	
						default:
						break;
					} //- switch (column.getUse())
			
					//Replace '(0,0)' or '(0)' to empty string, remove unknown keywords
					String dataTypeStrM = dataTypeStr.replace("(0,0)", "").replace("(0)", "").replace("()", "").replace("Unknown", "").replace("unknown", "").replace("UNKNOWN", "");
					// Type cleanup and the later AI and ID markers match the single-table report.
					String domainNameStrM = domainNameStr.replace("Unknown", "").replace("unknown", "").replace("UNKNOWN", "");
					//adjust datatype text
					Element datatypeElem = doc.createElement("osdm_at:DataType");
					Text datatypeTextNode = doc.createTextNode(dataTypeStrM + 
							(column.isAutoIncrementColumn() ? " - AI" : "") +
							(column.isIdentityColumn() ? " - ID" : ""));
					datatypeElem.appendChild(datatypeTextNode);
					colDetailsElem.appendChild(datatypeElem);
			
					Element datatypeKindElem = doc.createElement("osdm_at:DataTypeKind");
					Text datatypeKindTextNode = doc.createTextNode(dataTypeKindStr); 
					datatypeKindElem.appendChild(datatypeKindTextNode);
					colDetailsElem.appendChild(datatypeKindElem);
			
					Element domainNameElem = doc.createElement("osdm_at:DomainName");
					Text domainNameTextNode = doc.createTextNode(domainNameStrM); 
					domainNameElem.appendChild(domainNameTextNode);
					colDetailsElem.appendChild(domainNameElem);
			
					Element formulaElem = doc.createElement("osdm_at:Formula");
					Text formulaTextNode = doc.createTextNode(column.getFormulaDesc());
					formulaElem.appendChild(formulaTextNode);
					colDetailsElem.appendChild(formulaElem);
			
					// The security text uses the same join-and-strip rule, so only the middle flag
					// set still prints /Y/.
					String securityStr = "";
					String containsPIIStr = column.isContainsPII() == null ? "" : (column.isContainsPII().booleanValue()? "Y" : "");
					String containsSensInfoStr = column.isContainsSensitiveInformation() == null ? "" : (column.isContainsSensitiveInformation().booleanValue()? "Y" : "");
					String maskDataStr = column.isMaskData() == null ? "" : (column.isMaskData().booleanValue()? "Y" : "");
					securityStr = (containsPIIStr + "/" + containsSensInfoStr + "/" + maskDataStr).replace("//", "");
					Element securityElem = doc.createElement("osdm_at:Security");
					Text securityTextNode = doc.createTextNode(securityStr);
					securityElem.appendChild(securityTextNode);
					colDetailsElem.appendChild(securityElem);
			
					Element prefAbbrElem = doc.createElement("osdm_at:PreferredAbbreviation");
					Text prefAbbrTextNode = doc.createTextNode(column.getAbbreviation());
					prefAbbrElem.appendChild(prefAbbrTextNode);
					colDetailsElem.appendChild(prefAbbrElem);			
		
					String colCommentStr = "";
					if (column.getComment() != null && !column.getComment().equals("")) {
						colCommentStr =  column.getComment();
					} else {
						colCommentStr = column.getCommentInRDBMS();
					}
					String colNotesStr = column.getNotes();
		
					//Column details description
					if ((colCommentStr != null && !colCommentStr.equals("")) || ((colNotesStr != null && !colNotesStr.equals("")))) {
						// ColumnsCommentsCollection is created once per table, on that table's
						// first commented column.
						if (cntDescr == 0) {		
							descrColleElem = doc.createElement("osdm_at:ColumnsCommentsCollection"); //append this element on first column's comment
							tableDetailsElem.appendChild(descrColleElem);							
						}
				
						Element descrElem = doc.createElement("osdm_at:ColumnCommentsDetails");
						descrColleElem.appendChild(descrElem);		
					
						Element descrColSeqElem = doc.createElement("osdm_at:ColumnCommentsSequence");
						Text descrColSeqTextNode = doc.createTextNode(new Integer(column.getContainer().getIndexOf(column) + 1).toString());			
						descrColSeqElem.appendChild(descrColSeqTextNode);
						descrElem.appendChild(descrColSeqElem);
					
						Element descrColNameElem = doc.createElement("osdm_at:ColumnCommentsName");
						Text descrColNameTextNode = doc.createTextNode(column.getName());
						descrColNameElem.appendChild(descrColNameTextNode);
						descrElem.appendChild(descrColNameElem);
					
						Element descrColDescriptionElem = doc.createElement("osdm_at:ColumnDescription");
						Element descRowElem = doc.createElement("osdm_at:ColumnDescriptionDetails");
						Element colCommentRowElem = null;
						Text colCommentRowTextNode = null;
						StringTokenizer stDescr = new StringTokenizer(colCommentStr, "\n");
						while (stDescr.hasMoreTokens()) {
							String tokenStr = stDescr.nextToken();
							colCommentRowElem = doc.createElement("osdm_at:ColumnDescriptionRow");
							colCommentRowTextNode = doc.createTextNode(tokenStr);
							colCommentRowElem.appendChild(colCommentRowTextNode);
							descRowElem.appendChild(colCommentRowElem);
						} //- while  (st.hasMoreTokens())
						//Column description empty (no row added at all)
						if (colCommentRowElem == null) {
							Element colCommentRowEmptyElem = doc.createElement("osdm_at:ColumnDescriptionRow");
							Text colCommentRowEmptyTextNode = doc.createTextNode("");
							colCommentRowEmptyElem.appendChild(colCommentRowEmptyTextNode);
							descRowElem.appendChild(colCommentRowEmptyElem);
						}

						descrColDescriptionElem.appendChild(descRowElem);
						descrElem.appendChild(descrColDescriptionElem);
						
						Element colNotesElem = doc.createElement("osdm_at:ColumnNotes");
						Element colNotesRowElem = doc.createElement("osdm_at:ColumnNotesDetails");
						Element colNotesRowRowElem = null;
						Text colNotesRowRowTextNode = null;
						StringTokenizer stColNotes = new StringTokenizer(colNotesStr, "\n");
						while (stColNotes.hasMoreTokens()) {
							String tokenStr = stColNotes.nextToken();
							colNotesRowRowElem = doc.createElement("osdm_at:ColumnNoteRow");
							colNotesRowRowTextNode = doc.createTextNode(tokenStr);
							colNotesRowRowElem.appendChild(colNotesRowRowTextNode);
							colNotesRowElem.appendChild(colNotesRowRowElem);
						} //- while  (st.hasMoreTokens())
						//Column notes empty (no row added at all)
						if (colNotesRowRowElem == null) {
							Element colCommentRowEmptyElem = doc.createElement("osdm_at:ColumnNoteRow");
							Text colCommentRowEmptyTextNode = doc.createTextNode("");
							colCommentRowEmptyElem.appendChild(colCommentRowEmptyTextNode);
							colNotesRowElem.appendChild(colCommentRowEmptyElem);
						}

						colNotesElem.appendChild(colNotesRowElem);
						descrElem.appendChild(colNotesElem);
						
						cntDescr++;
					}
					cntColumn++;
				} 	

	
				// Index-name tracking restarts for every table, so equal index names in different
				// tables each appear once per table.
				int cntIndex = 0;
				ArrayList alIdxNames = new ArrayList<>();
				Element indexCollElem = null;
				
				Iterator tableKeys = table.getKeySet().iterator();
				while (tableKeys.hasNext()) { //Indexes details
					Index tableIndex = (Index) tableKeys.next();
					// Foreign-key indexes are again left out of the index list.
					if (!tableIndex.isFK()) {
						if (cntIndex == 0) {			
							indexCollElem = doc.createElement("osdm_at:IndexesCollection"); //append this element on first index
							tableDetailsElem.appendChild(indexCollElem);
						}
		
						for (Column column : Arrays.asList(tableIndex.getElements())) { // for each Index list columns 
							Element indexDetailsElem = doc.createElement("osdm_at:IndexDetails");
							indexCollElem.appendChild(indexDetailsElem);
							
							boolean dupIdxName = false;
							String currIdxName = tableIndex.getLongName();
							Iterator itIdxNames = alIdxNames.iterator();
							while (itIdxNames.hasNext()) {
								String idxName = (String) itIdxNames.next();
								if (idxName.equals(currIdxName)) {
									dupIdxName = true;
									break;
								}
							}
							if (!dupIdxName) {
								alIdxNames.add(currIdxName);
							}
							
							Element idxNameElem = doc.createElement("osdm_at:IndexName");
							Text idxNameTextNode = doc.createTextNode((dupIdxName) ? "" : tableIndex.getLongName());  //put index name on first row only
							idxNameElem.appendChild(idxNameTextNode);
							indexDetailsElem.appendChild(idxNameElem);
				
							String unique = tableIndex.getIndexState();
							String idxStateStr = "";
							if (unique.equals("Unique Plain Index")) {
								idxStateStr = "UN";
							} else if (unique.equals("Unique Constraint")) {
								idxStateStr = "UK";
							} else if (unique.equals("Primary Constraint")) {
								idxStateStr = "PK";
							}				
							Element idxStateElem = doc.createElement("osdm_at:IndexState");
							Text idxStateNode = doc.createTextNode((dupIdxName) ? "" : idxStateStr);		
							idxStateElem.appendChild(idxStateNode);
							indexDetailsElem.appendChild(idxStateElem);
		
							Element idxFuncElem = doc.createElement("osdm_at:IndexFunctional");
							Text idxFuncTextNode = doc.createTextNode(("".equalsIgnoreCase(tableIndex.getIndexExpression()) ? "" : "Y"));
							idxFuncElem.appendChild(idxFuncTextNode);
							indexDetailsElem.appendChild(idxFuncElem);
							
							Element idxSpatElem = doc.createElement("osdm_at:IndexSpatial");
							Text idxSpatTextNode = doc.createTextNode((tableIndex.isSpatialIndex() ? "Y" : ""));
							idxSpatElem.appendChild(idxSpatTextNode);
							indexDetailsElem.appendChild(idxSpatElem);
					
							Element idxExpElem = doc.createElement("osdm_at:IndexExpression");
							Text idxExpTextNode = doc.createTextNode(tableIndex.getIndexExpression());
							idxExpElem.appendChild(idxExpTextNode);
							indexDetailsElem.appendChild(idxExpElem);						
		
							Element idxColNameElem = doc.createElement("osdm_at:IndexColumnName");
							Text idxColNameTextNode = doc.createTextNode(column.getName());
							idxColNameElem.appendChild(idxColNameTextNode);
							indexDetailsElem.appendChild(idxColNameElem);
				
							Element idxColSortOrderElem = doc.createElement("osdm_at:IndexSortOrder");
							Text idxColSortOrderNode = doc.createTextNode(tableIndex.getColumnSortOrder(column));
							idxColSortOrderElem.appendChild(idxColSortOrderNode);
							indexDetailsElem.appendChild(idxColSortOrderElem);									
						}
						cntIndex++;
					}
				} 	
	
				int cntTLConstraint = 0;
				Element tlConstraintCollElem = null;
				Element tlConstraintDetailsColleElem = null;
				
				// Each table gets its own ConstraintsCollection on its first table-level
				// constraint.
				Iterator constraints = table.getCheckConstraints().iterator();
				while (constraints.hasNext()) { //Table level constraints details
					TableLevelConstraint tlConstraint = (TableLevelConstraint) constraints.next();
					if (cntTLConstraint == 0) {			
						tlConstraintCollElem = doc.createElement("osdm_at:ConstraintsCollection"); //append this element on first table level constraint
						tableDetailsElem.appendChild(tlConstraintCollElem);
	
						tlConstraintDetailsColleElem = doc.createElement("osdm_at:TableLevelConstraintsCollection"); 
						tlConstraintCollElem.appendChild(tlConstraintDetailsColleElem);
					}
		
					Element tlConstraintDetailsElem = doc.createElement("osdm_at:TableLevelConstraintDetails");
					tlConstraintDetailsColleElem.appendChild(tlConstraintDetailsElem);
	
					Element tlConstraintTypeElem = doc.createElement("osdm_at:TLConstraintType");
					Text tlConstraintTypeNodeText = doc.createTextNode((cntTLConstraint == 0) ? "Table Level" : ""); //put constraint type on ony one - first - row
					tlConstraintTypeElem.appendChild(tlConstraintTypeNodeText);
					tlConstraintDetailsElem.appendChild(tlConstraintTypeElem);
					
					Element tlConstraintNameElem = doc.createElement("osdm_at:TLConstraintName");
					Text tlConstraintNameTextNode = doc.createTextNode(tlConstraint.getName());
					tlConstraintNameElem.appendChild(tlConstraintNameTextNode);
					tlConstraintDetailsElem.appendChild(tlConstraintNameElem);
	
					Element tlConstraintRuleElem = doc.createElement("osdm_at:TLConstraintRule");
					Element tlConstraintRuleDetailsElem = doc.createElement("osdm_at:TLConstraintRuleDetails");
					Element tlConstraintRuleRowElem = null;
					Text tlConstraintRuleTextNode = null;
					String tlConstraintRule = tlConstraint.getRule();
					StringTokenizer stTLC = new StringTokenizer(tlConstraintRule, "\n");
					while (stTLC.hasMoreTokens()) {
						String tokenStr = stTLC.nextToken();
						tlConstraintRuleRowElem = doc.createElement("osdm_at:TLConstraintRuleRow");
						tlConstraintRuleTextNode = doc.createTextNode(tokenStr);
						tlConstraintRuleRowElem.appendChild(tlConstraintRuleTextNode);
						tlConstraintRuleDetailsElem.appendChild(tlConstraintRuleRowElem);
					} //- while  (st.hasMoreTokens())
					//TLConstraint empty (no row added at all)
					if (tlConstraintRuleRowElem == null) {
						Element tlConstRuleRowEmptyElem = doc.createElement("osdm_at:TLConstraintRuleRow");
						Text tlConstRuleRowEmptyTextNode = doc.createTextNode("");
						tlConstRuleRowEmptyElem.appendChild(tlConstRuleRowEmptyTextNode);
						tlConstraintRuleDetailsElem.appendChild(tlConstRuleRowEmptyElem);
					}
					
					tlConstraintRuleElem.appendChild(tlConstraintRuleDetailsElem);
					tlConstraintDetailsElem.appendChild(tlConstraintRuleElem);
					
					cntTLConstraint++;
				} 	
		
				int cntColLevelConstraint = 0;
				Element colLevelConstraintElem = null;
				
				for (Column column : Arrays.asList(table.getElements())) { //Column level constraints 
					if (column.getAVTs().size() > 0 || column.getValueList() != null || column.getCheck() != null) {
	
						// ConstraintsCollection is shared only within one table. cntTLConstraint
						// is reset for each table, so this test looks at the current table's own
						// table-level constraints.
						if (cntTLConstraint == 0 && cntColLevelConstraint == 0) {			
							tlConstraintCollElem = doc.createElement("osdm_at:ConstraintsCollection"); //no table level constraint - append this element on first column level constraint
							tableDetailsElem.appendChild(tlConstraintCollElem);
						}
	
						if (cntColLevelConstraint == 0) {			
							colLevelConstraintElem = doc.createElement("osdm_at:ColumnLevelConstraintsCollection"); 
							tlConstraintCollElem.appendChild(colLevelConstraintElem);
						}
						
						String checkName = "";
			
						CheckConstraint check = column.getCheck();
						if (check != null) {
							checkName = check.getName();
							if (!checkName.equals("")) {
								checkName = " / " + checkName;
							}
						}
			
						Element colLevelConstraintDetailsELem = doc.createElement("osdm_at:ConstraintDetails");
						colLevelConstraintElem.appendChild(colLevelConstraintDetailsELem);				
					
						Element constraintTypeElem = doc.createElement("osdm_at:ContstraintType");
						Text constraintTypeNodeText = doc.createTextNode((cntColLevelConstraint == 0) ? "Column Level" : ""); //put constraint type on ony one - first - row
						constraintTypeElem.appendChild(constraintTypeNodeText);
						colLevelConstraintDetailsELem.appendChild(constraintTypeElem);
					
						Element constraintNameElem = doc.createElement("osdm_at:ALCConstraintName");
						Text constraintElemTextNode = doc.createTextNode(column.getName() + checkName);
						constraintNameElem.appendChild(constraintElemTextNode);
						colLevelConstraintDetailsELem.appendChild(constraintNameElem);
					
						Element rangesColleElem = null;
						Iterator constraintIter = column.getAVTs().iterator();
						int cntRang = 0;
						while (constraintIter.hasNext()) {				
							AVT avt = (AVT) constraintIter.next();
				
							if (cntRang == 0) {							
								rangesColleElem = doc.createElement("osdm_at:RangesCollection");
								colLevelConstraintDetailsELem.appendChild(rangesColleElem);
							}
							Element rangesDetailsElem = doc.createElement("osdm_at:RangeDetails");
							rangesColleElem.appendChild(rangesDetailsElem);
							
							Element rangesBegValElem = doc.createElement("osdm_at:RangeBeginValue");
							Text rangeBegValTextNode = doc.createTextNode(avt.getBeginValue());
							rangesBegValElem.appendChild(rangeBegValTextNode);
							rangesDetailsElem.appendChild(rangesBegValElem);
					
							Element rangesEndValElem = doc.createElement("osdm_at:RangeEndValue");
							Text rangeEndValTextNode = doc.createTextNode(avt.getEndValue());
							rangesEndValElem.appendChild(rangeEndValTextNode);
							rangesDetailsElem.appendChild(rangesEndValElem);

							Element rangesShortDescrElem = doc.createElement("osdm_at:RangeShortDescription");
							Text rangesShortDescrTextNode  = doc.createTextNode(avt.getDescription());
							rangesShortDescrElem.appendChild(rangesShortDescrTextNode);
							rangesDetailsElem.appendChild(rangesShortDescrElem);
							
							cntRang++;
						}
			
						Element valuesListColleElem = null;
						int cntValueList = 0;
						if (column.getValueList() != null) {
							Iterator vlIter = column.getValueList().values();			
							while (vlIter.hasNext()) {
								Object vlObj = vlIter.next();
								String vlDescr = "";
								Map valuesMap = column.getValueList().getValuesDescriptionMap();
								vlDescr = (String) valuesMap.get(vlObj);
				
								if (cntValueList == 0) {							
									valuesListColleElem = doc.createElement("osdm_at:ValueListsCollection");
									colLevelConstraintDetailsELem.appendChild(valuesListColleElem);
								}
								Element valuesListDetailsElem = doc.createElement("osdm_at:ValueListDetails");
								valuesListColleElem.appendChild(valuesListDetailsElem);
								
								Element valuesListValElem = doc.createElement("osdm_at:VLValue");
								Text valuesListValeTextNode = doc.createTextNode(vlObj.toString());
								valuesListValElem.appendChild(valuesListValeTextNode);
								valuesListDetailsElem.appendChild(valuesListValElem);
						
								Element valuesListShortDescrElem = doc.createElement("osdm_at:VLShortDescription");
								Text valuesListShortDescrTextNode = doc.createTextNode(vlDescr);
								valuesListShortDescrElem.appendChild(valuesListShortDescrTextNode);
								valuesListDetailsElem.appendChild(valuesListShortDescrElem);
								
								cntValueList++;
							}
						}	
		
						if (check != null) {				
							Element checkColleElem = doc.createElement("osdm_at:CheckConstraintsCollection");
							colLevelConstraintDetailsELem.appendChild(checkColleElem);
		
							Object[] types = check.getTypes();
							for (int i = 0; i < types.length; i++) {
								RDBMSType type = (RDBMSType) types[i];
								String code = check.getImplementationFor(type);
								if (code != null) {
									Element checkDetailsELem = doc.createElement("osdm_at:CheckConstraintDetails");
									checkColleElem.appendChild(checkDetailsELem);	 				
									
									Element checkTextElem = doc.createElement("osdm_at:CheckConstraintText");
									Element checkTextDetailsElem = doc.createElement("osdm_at:CheckConstraintTextDetails");
									Element checkTextRowElem = null;
									Text checkTextRowTextNode = null;
									StringTokenizer stChTxt = new StringTokenizer(code, "\n");
									while (stChTxt.hasMoreTokens()) {
										String chTokenStr = stChTxt.nextToken();
										checkTextRowElem = doc.createElement("osdm_at:CheckConstraintTextRow");
										checkTextRowTextNode = doc.createTextNode(chTokenStr);
										checkTextRowElem.appendChild(checkTextRowTextNode);
										checkTextDetailsElem.appendChild(checkTextRowElem);
									} //- while  (st.hasMoreTokens())
									//Check constraint text empty (no row added at all)
									if (checkTextRowElem == null) {
										Element checkTextRowEmptyElem = doc.createElement("osdm_at:CheckConstraintTextRow");
										Text checkTextRowEmptyTextNode = doc.createTextNode("");
										checkTextRowEmptyElem.appendChild(checkTextRowEmptyTextNode);
										checkTextDetailsElem.appendChild(checkTextRowEmptyElem);
									}
									
									checkTextElem.appendChild(checkTextDetailsElem);
									checkDetailsELem.appendChild(checkTextElem);
			
									Element dbTypeElem = doc.createElement("osdm_at:DatabaseType");
									Text dbTypeTextNode = doc.createTextNode((type != null) ? type.getName() : "");
									dbTypeElem.appendChild(dbTypeTextNode);
									checkDetailsELem.appendChild(dbTypeElem);
								}
							}
						}
		
						cntColLevelConstraint++;			
					}		
				}

				int cntFK = 0;
				Element fkcollectionEl = null;
				
				ArrayList alFKTableNames = new ArrayList<>();
				
				Iterator itAssocList;
				// Outgoing keys for this table; the list of referenced table names starts empty
				// again for each table.
				for (FKIndexAssociation assoc : table.getFKAssociationsList()) { //local FKs
					if (cntFK == 0) {			
						fkcollectionEl = doc.createElement("osdm_at:FKCollection"); 
						tableDetailsElem.appendChild(fkcollectionEl);
					}
					Column column = null;
					for (Iterator columns = Arrays.asList(assoc.getRemoteIndex().getElements()).iterator(); columns.hasNext();) { //fk columns
						column = (Column) columns.next();
						Element fkDetailsEl = doc.createElement("osdm_at:FKDetails");
						fkcollectionEl.appendChild(fkDetailsEl);			
					
						boolean dupFKName = false;
						String currFKName = assoc.getRemoteTable().getName();
						itAssocList = alFKTableNames.iterator();
						while (itAssocList.hasNext()) {
							String fkTableName = (String) itAssocList.next();
							if (fkTableName.equals(currFKName)) {
								dupFKName = true;
								break;
							}
						}
						if (!dupFKName) {
							alFKTableNames.add(currFKName);
						}
						
						Element fkNameElem = doc.createElement("osdm_at:FKName");
						Text fkNameTextNode = doc.createTextNode((dupFKName) ? "" : assoc.getName());
						fkNameElem.appendChild(fkNameTextNode);
						fkDetailsEl.appendChild(fkNameElem);
						
						Element fkReferedToElem = doc.createElement("osdm_at:FKReferingTo");
						Text fkReferedToNameTextNode = doc.createTextNode((dupFKName) ? "" : assoc.getRemoteTable().getName()); //first row for each fk only
						fkReferedToElem.appendChild(fkReferedToNameTextNode);
						fkDetailsEl.appendChild(fkReferedToElem);
						
						Element fkRefFromElem = doc.createElement("osdm_at:FKReferedFrom");
						Text fkRefFromNameTextNode = doc.createTextNode("");
						fkRefFromElem.appendChild(fkRefFromNameTextNode);
						fkDetailsEl.appendChild(fkRefFromElem);
						
						Element fkMandatoryElem = doc.createElement("osdm_at:FKMandatory");
						Text fkMandatoryTextNode = doc.createTextNode((dupFKName) ? "" : (assoc.isMandatory() ? "Y" : ""));
						fkMandatoryElem.appendChild(fkMandatoryTextNode);
						fkDetailsEl.appendChild(fkMandatoryElem);

						Element fkTransferableElem = doc.createElement("osdm_at:FKTransferable");
						Text fkTransferableTextNode = doc.createTextNode((dupFKName) ? "" : (assoc.isTransferable() ? "Y" : ""));
						fkTransferableElem.appendChild(fkTransferableTextNode);
						fkDetailsEl.appendChild(fkTransferableElem);

						Element fkInArcElem = doc.createElement("osdm_at:FKInArc");
						Text fkInArcTextNode = doc.createTextNode((dupFKName) ? "" : (assoc.getArc() != null ? "Y" : ""));
						fkInArcElem.appendChild(fkInArcTextNode);
						fkDetailsEl.appendChild(fkInArcElem);
						
						Element fkColNameElem = doc.createElement("osdm_at:FKColumnName");
						Text fkColNameTextNode = doc.createTextNode(column.getName());
						fkColNameElem.appendChild(fkColNameTextNode);
						fkDetailsEl.appendChild(fkColNameElem);				
					}
					cntFK++;
				}

				ArrayList alFkContainerNames = new ArrayList<>();
				
				// Incoming keys for each table come from the design's relational design, whatever
				// part was passed in.
				for (FKIndexAssociation fkAssociationsList : (Collection<FKIndexAssociation>) d.getRelationalDesign().getFKIndexAssociationSet().getAssociationsWith(table)) { //remote FKs
					if (cntFK == 0) {			
						fkcollectionEl = doc.createElement("osdm_at:FKCollection"); 
						tableDetailsElem.appendChild(fkcollectionEl);
					}
					Column column = null;
					for (Iterator columns = Arrays.asList(fkAssociationsList.getRemoteIndex().getElements()).iterator(); columns.hasNext();) { //fk columns
						column = (Column) columns.next();
						Element fkDetailsEl = doc.createElement("osdm_at:FKDetails");
						fkcollectionEl.appendChild(fkDetailsEl);	
						
						boolean dupFKName = false;
						String currFKName = fkAssociationsList.getContainerWithKeyObject().getName();
						itAssocList = alFkContainerNames.iterator();
						while (itAssocList.hasNext()) {
							String fkTableName = (String) itAssocList.next();
							if (fkTableName.equals(currFKName)) {
								dupFKName = true;
								break;
							}				
						}
						if (!dupFKName) {
							alFkContainerNames.add(currFKName);
						}
										
						Element fkNameElem = doc.createElement("osdm_at:FKName");
						Text fkNameTextNode = doc.createTextNode((dupFKName) ? "" : fkAssociationsList.getName());
						fkNameElem.appendChild(fkNameTextNode);
						fkDetailsEl.appendChild(fkNameElem);
						
						Element fkReferedToElem = doc.createElement("osdm_at:FKReferingTo");
						Text fkReferedToNameTextNode = doc.createTextNode("");
						fkReferedToElem.appendChild(fkReferedToNameTextNode);
						fkDetailsEl.appendChild(fkReferedToElem);

						Element fkRefFromElem = doc.createElement("osdm_at:FKReferedFrom");
						Text fkRefFromNameTextNode = doc.createTextNode((dupFKName) ? "" : fkAssociationsList.getContainerWithKeyObject().getName()); //first row for each fk only
						fkRefFromElem.appendChild(fkRefFromNameTextNode);
						fkDetailsEl.appendChild(fkRefFromElem);

						Element fkMandatoryElem = doc.createElement("osdm_at:FKMandatory");
						Text fkMandatoryTextNode = doc.createTextNode((dupFKName) ? "" : (fkAssociationsList.isMandatory() ? "Y" : ""));
						fkMandatoryElem.appendChild(fkMandatoryTextNode);
						fkDetailsEl.appendChild(fkMandatoryElem);

						Element fkTransferableElem = doc.createElement("osdm_at:FKTransferable");
						Text fkTransferableTextNode = doc.createTextNode((dupFKName) ? "" : (fkAssociationsList.isTransferable() ? "Y" : ""));
						fkTransferableElem.appendChild(fkTransferableTextNode);
						fkDetailsEl.appendChild(fkTransferableElem);

						Element fkInArcElem = doc.createElement("osdm_at:FKInArc");
						Text fkInArcTextNode = doc.createTextNode((dupFKName) ? "" : (fkAssociationsList.getArc() != null ? "Y" : ""));
						fkInArcElem.appendChild(fkInArcTextNode);
						fkDetailsEl.appendChild(fkInArcElem);
											
						Element fkColNameElem = doc.createElement("osdm_at:FKColumnName");
						Text fkColNameTextNode = doc.createTextNode(column.getName());
						fkColNameElem.appendChild(fkColNameTextNode);
						fkDetailsEl.appendChild(fkColNameElem);				
					}
					cntFK++;
				}
			}
		} catch (ParserConfigurationException pce) {
			LOGGER.error("Exception during all tables report generation " + pce);	
		} catch (Exception e) {
			LOGGER.error("Exception during all tables report generation " + e.getMessage(), e);	
			return null;
		}
		return doc;
	}
	
	/**
	 * Generate doc for Glossary
	 * <generated_filename>.xml: containing data for report generation
	 * @param selected
	 * @return
	 */
	private Document gatherGlossaryData(Glossary selected) {
		// Builds the glossary document under the osdm_g prefix: the glossary's properties, then
		// one GlossaryDetail per word with its forms, word-type flags and short description.
		// Unlike the design builders, it writes no design header and no generation time. Any
		// exception yields null.
		Document doc = null;

		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			DocumentBuilder newDocumentBuilder = dbf.newDocumentBuilder();
			doc = newDocumentBuilder.newDocument();

			Element rootEl = doc.createElementNS("osdm_g", "osdm_g:root");
			rootEl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:osdm_g", "osdm_g");
			doc.appendChild(rootEl);
			
			Glossary glossary = (Glossary) selected;
			
			// GlossaryName and FileName are copied as returned.
			Element glosNameElem = doc.createElement("osdm_g:GlossaryName");
			Text glosNameTextNode = doc.createTextNode(glossary.getName());
			glosNameElem.appendChild(glosNameTextNode);
			rootEl.appendChild(glosNameElem);

			// The description is split into rows with the same blank-line skipping and the same
			// single empty row as the design comments.
			String glosDescrStr = glossary.getDescription();
			Element glosDescrElem = doc.createElement("osdm_g:Description");
			Element glosDescrDetailsElem = doc.createElement("osdm_g:DescriptionDetails");
			Element glosDescrRowElem = null;
			Text glosDescrRowTextNode = null;
			StringTokenizer glosStk = new StringTokenizer(glosDescrStr, "\n");
			while (glosStk.hasMoreTokens()) {
				String tokenStr = glosStk.nextToken();
				glosDescrRowElem = doc.createElement("osdm_g:DescriptionRow");
				glosDescrRowTextNode = doc.createTextNode(tokenStr);
				glosDescrRowElem.appendChild(glosDescrRowTextNode);
				glosDescrDetailsElem.appendChild(glosDescrRowElem);
			} //- while  (st.hasMoreTokens())
			//Description empty (no row added at all)
			if (glosDescrRowElem == null) {
				Element glosDescrRowEmptyElem = doc.createElement("osdm_g:DescriptionRow");
				Text glosDescrRowEmptyTextNode = doc.createTextNode("");
				glosDescrRowEmptyElem.appendChild(glosDescrRowEmptyTextNode);
				glosDescrDetailsElem.appendChild(glosDescrRowEmptyElem);
			}
			glosDescrElem.appendChild(glosDescrDetailsElem);
			rootEl.appendChild(glosDescrElem);

			Element glosFileNameElem = doc.createElement("osdm_g:FileName");
			Text glosFileNameTextNode = doc.createTextNode(glossary.getFileName());
			glosFileNameElem.appendChild(glosFileNameTextNode);
			rootEl.appendChild(glosFileNameElem);

			Element glosIncompletModifiersElem = doc.createElement("osdm_g:IncompleteModifiers");
			// The three glossary options print Y when set and stay empty otherwise.
			Text glosIncompletModifiersTextNode = doc.createTextNode(glossary.isIncompleteModifiers() ? "Y" : "");
			glosIncompletModifiersElem.appendChild(glosIncompletModifiersTextNode);
			rootEl.appendChild(glosIncompletModifiersElem);
			
			Element glosCaseSensitiveElem = doc.createElement("osdm_g:CaseSensitive");
			Text glosCaseSensitiveTextNode = doc.createTextNode(glossary.isCaseSensitive() ? "Y" : "");
			glosCaseSensitiveElem.appendChild(glosCaseSensitiveTextNode);
			rootEl.appendChild(glosCaseSensitiveElem);

			Element glosUniqueAbbrElem = doc.createElement("osdm_g:UniqueAbbreviations");
			Text glosUniqueAbbrTextNode = doc.createTextNode(glossary.isUniqueAbbreviations() ? "Y" : "");
			glosUniqueAbbrElem.appendChild(glosUniqueAbbrTextNode);
			rootEl.appendChild(glosUniqueAbbrElem);

			Element glosSepTypeElem = doc.createElement("osdm_g:SeparatorType");
			// SeparatorType is written as returned and also decides the SeparatorChar below.
			Text glosSepTypeTextNode = doc.createTextNode(glossary.getSeparatorType());
			glosSepTypeElem.appendChild(glosSepTypeTextNode);
			rootEl.appendChild(glosSepTypeElem);

			String glosSepChar = "";
			// SeparatorChar is a single space when the separator type is SPACE in any letter case.
			// Otherwise it is getMW_SeparatorChar() converted with String.valueOf.
			glosSepChar =  (glossary.getSeparatorType().equalsIgnoreCase("SPACE")) ? " " : String.valueOf(glossary.getMW_SeparatorChar());
			
			Element glosSepCharElem = doc.createElement("osdm_g:SeparatorChar");
			Text glosSepCharTextNode = doc.createTextNode(glosSepChar);
			glosSepCharElem.appendChild(glosSepCharTextNode);
			rootEl.appendChild(glosSepCharElem);

			// GlossaryCollection is created with the first word, so an empty glossary has only the
			// header elements.
			int cntTerm = 0;
			Element glosColleElem = null;
			
			Iterator itTerms = glossary.getWords().iterator();
			while (itTerms.hasNext()) {

				// Words appear in the order getWords() iterates them.
				GlossaryWord glossaryWord = (GlossaryWord) itTerms.next();
				
				if (cntTerm == 0) {			
					glosColleElem = doc.createElement("osdm_g:GlossaryCollection");
					rootEl.appendChild(glosColleElem);
				}
				
				Element glosDetailElem = doc.createElement("osdm_g:GlossaryDetail");
				glosColleElem.appendChild(glosDetailElem);
				
				Element glosTermElem = doc.createElement("osdm_g:TermName");
				Text glosTermTextNode = doc.createTextNode(glossaryWord.getName());
				glosTermElem.appendChild(glosTermTextNode);
				glosDetailElem.appendChild(glosTermElem);

				Element glosPluralElem = doc.createElement("osdm_g:Plural");
				Text glosPluralTextNode = doc.createTextNode(glossaryWord.getPlural());
				glosPluralElem.appendChild(glosPluralTextNode);
				glosDetailElem.appendChild(glosPluralElem);

				Element glosAbbrElem = doc.createElement("osdm_g:Abbreviation");
				Text glosAbbrTextNode = doc.createTextNode(glossaryWord.getAbbreviation());
				glosAbbrElem.appendChild(glosAbbrTextNode);
				glosDetailElem.appendChild(glosAbbrElem);

				Element glosAltAbbrElem = doc.createElement("osdm_g:AltAbbreviation");
				Text glosAltAbbrTextNode = doc.createTextNode(glossaryWord.getAltAbbrevation());
				glosAltAbbrElem.appendChild(glosAltAbbrTextNode);
				glosDetailElem.appendChild(glosAltAbbrElem);

				Element wordTypePElem = doc.createElement("osdm_g:P");
				// The four word-type flags P, C, M and Q are independent, each Y or empty, so one
				// word may carry several.
				Text wordTypePTextNode = doc.createTextNode(glossaryWord.isPrimaryWord() ? "Y" : "");
				wordTypePElem.appendChild(wordTypePTextNode);
				glosDetailElem.appendChild(wordTypePElem);

				Element wordTypeCElem = doc.createElement("osdm_g:C");
				Text wordTypeCTextNode = doc.createTextNode(glossaryWord.isClassWord() ? "Y" : "");
				wordTypeCElem.appendChild(wordTypeCTextNode);
				glosDetailElem.appendChild(wordTypeCElem);

				Element wordTypeMElem = doc.createElement("osdm_g:M");
				Text wordTypeMTextNode = doc.createTextNode(glossaryWord.isModifier() ? "Y" : "");
				wordTypeMElem.appendChild(wordTypeMTextNode);
				glosDetailElem.appendChild(wordTypeMElem);

				Element wordTypeQElem = doc.createElement("osdm_g:Q");
				Text wordTypeQTextNode = doc.createTextNode(glossaryWord.isQualifier() ? "Y" : "");
				wordTypeQElem.appendChild(wordTypeQTextNode);
				glosDetailElem.appendChild(wordTypeQElem);
	
				String glosShortDescrStr = glossaryWord.getShortDescription();

				Element glosShortDescrElem = doc.createElement("osdm_g:SDescription");
				Element glosShortDescrDetailsElem = doc.createElement("osdm_g:SDescriptionDetails");
				Element glosShortDescrRowElem = null;
				Text glosShortDescrRowTextNode = null;
				// Short descriptions use the same row splitting; a word without one still gets a
				// single empty SDescriptionRow.
				StringTokenizer glosSdStk = new StringTokenizer(glosShortDescrStr, "\n");
				while (glosSdStk.hasMoreTokens()) {
					String glosSdTokenStr = glosSdStk.nextToken();
					glosShortDescrRowElem = doc.createElement("osdm_g:SDescriptionRow");
					glosShortDescrRowTextNode = doc.createTextNode(glosSdTokenStr);
					glosShortDescrRowElem.appendChild(glosShortDescrRowTextNode);
					glosShortDescrDetailsElem.appendChild(glosShortDescrRowElem);
				} //- while  (st.hasMoreTokens())
				//Short description empty (no row added at all)
				if (glosShortDescrRowElem == null) {
					Element checkTextRowEmptyElem = doc.createElement("osdm_g:SDescriptionRow");
					Text checkTextRowEmptyTextNode = doc.createTextNode("");
					checkTextRowEmptyElem.appendChild(checkTextRowEmptyTextNode);
					glosShortDescrDetailsElem.appendChild(checkTextRowEmptyElem);
				}				
				glosShortDescrElem.appendChild(glosShortDescrDetailsElem);
				glosDetailElem.appendChild(glosShortDescrElem);
				
				cntTerm++;
			}
			
		} catch (ParserConfigurationException pce) {
			LOGGER.error("Exception during glossary report generation " + pce);	
		} catch (Exception e) {
			LOGGER.error("Exception during glossary report generation " + e.getMessage(), e);	
			return null;
		}
 		return doc;
	}
	
	/**
	 * Generate doc for Domains
	 * <generated_filename>.xml: containing data for report generation
	 * @param d
	 * @return
	 */
	private Document gatherAllDomainsData(Design d, DesignPart p) {

		// Builds the domains document under the osdm_ad prefix: a design header without a model
		// name, then for every domain its type, properties, comment and constraints, plus the
		// columns and attributes that use it. Any exception yields null.
		Document doc = null;
		// Only used to create DomainsCollection with the first domain, so a design without domains
		// gets no such element.
		int cntDomains = 0;

		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			DocumentBuilder newDocumentBuilder = dbf.newDocumentBuilder();
			doc = newDocumentBuilder.newDocument();

			Element rootEl = doc.createElementNS("osdm_ad", "osdm_ad:root");
			rootEl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:osdm_ad", "osdm_ad");
			doc.appendChild(rootEl);

			DateFormat df = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
			Date dateNow = new Date();

	 		Element designNameElem = doc.createElement("osdm_ad:DesignName");
			Text textNode = doc.createTextNode(d.getName());
			designNameElem.appendChild(textNode);
			rootEl.appendChild(designNameElem);

	 		Element vDateElem = doc.createElement("osdm_ad:VersionDate");
			Text vDateTextNode = doc.createTextNode(df.format(dateNow));
			vDateElem.appendChild(vDateTextNode);
			rootEl.appendChild(vDateElem);

		 	Element vCommentElem = doc.createElement("osdm_ad:VersionComment");
			Element vCommentDetailsElem = doc.createElement("osdm_ad:VersionCommentDetails");
			String vCommentStr = d.getComment();
			Element vCommentRowElem = null;
			Text vCommentRowTextNode = null;
			StringTokenizer st = new StringTokenizer(vCommentStr, "\n");
			while (st.hasMoreTokens()) {
				String tokenStr = st.nextToken();
				vCommentRowElem = doc.createElement("osdm_ad:VersionCommentRow");
				vCommentRowTextNode = doc.createTextNode(tokenStr);
				vCommentRowElem.appendChild(vCommentRowTextNode);
				vCommentDetailsElem.appendChild(vCommentRowElem);
			} //- while  (st.hasMoreTokens())		
			//Version comment empty (no row added at all)
			if (vCommentRowElem == null) {
				Element vCommentRowEmptyElem = doc.createElement("osdm_ad:VersionCommentRow");
				Text vCommentRowEmptyTextNode = doc.createTextNode("");
				vCommentRowEmptyElem.appendChild(vCommentRowEmptyTextNode);
				vCommentDetailsElem.appendChild(vCommentRowEmptyElem);
			}		
			vCommentElem.appendChild(vCommentDetailsElem);
			rootEl.appendChild(vCommentElem);
			
			/* Domains details */
			Element domainDetailsColleElem = null;
			// The domain set is taken as an array and walked in that order.
			Domain[] alDomains = (Domain[]) d.getDomainSet().toArray();
			
			for (int iDom = 0; iDom < alDomains.length; iDom++) { //Domain details
				Domain domain = alDomains[iDom];
				if (cntDomains == 0) {
					domainDetailsColleElem = doc.createElement("osdm_ad:DomainsCollection"); //append this element on first domain
					rootEl.appendChild(domainDetailsColleElem);
				}

				Element domainDetailsElem = doc.createElement("osdm_ad:DomainDetails");
				domainDetailsColleElem.appendChild(domainDetailsElem);
			
				Element domainNameElem = doc.createElement("osdm_ad:DomainName");
				Text colNameTextNode = doc.createTextNode(domain.getName());				
				domainNameElem.appendChild(colNameTextNode);
				domainDetailsElem.appendChild(domainNameElem);				

				Element domainSynonymsElem = doc.createElement("osdm_ad:Synonyms");
				Text domainSynonymTextNode = doc.createTextNode(domain.getSynonym());				
				domainSynonymsElem.appendChild(domainSynonymTextNode);
				domainDetailsElem.appendChild(domainSynonymsElem);				

				// The type text starts from the domain's logical type. LogicalType below prints
				// the same name again, without size and without cleanup.
				String dataTypeStr = domain.getLogicalDatatype().getName();
				// This format differs from column rows. Any non-blank size, including "0", wins
				// and is shown alone. Otherwise a non-empty precision is printed together with the
				// scale, when one is set, exactly as given. Size 20 on VARCHAR gives "VARCHAR (20)". Precision 10
				// with scale 2 gives "NUMBER (10,2)", and precision 10 with scale 0 keeps "NUMBER
				// (10,0)".
				if (domain.getSize() != null && !domain.getSize().trim().equals("")) {
					dataTypeStr = dataTypeStr + " (" + domain.getSize() + ")";
				} else if (domain.getPrecision() != null && !domain.getPrecision().equals("")) {
					// StringUtilities.isNotEmpty decides whether a scale is added. Precision is
					// only tested for null and empty, not trimmed.
					dataTypeStr = dataTypeStr + " (" + domain.getPrecision() + (StringUtilities.isNotEmpty(domain.getScale()) ? "," + domain.getScale() : "") + ")";
				}
				// Cleanup then removes bracket pairs made only of zeros. Size 0 gives VARCHAR (0)
				// and then "VARCHAR " with a trailing blank; precision 0 with scale 0 gives NUMBER
				// (0,0) and then "NUMBER ".
				String dataTypeStrM = dataTypeStr.replace("(0,0)", "").replace("(0)", "").replace("()", "").replace("Unknown", "").replace("unknown", "").replace("UNKNOWN", "");
				Element dataTypeElem = doc.createElement("osdm_ad:DataType");
				Text dataTypeTextNode = doc.createTextNode(dataTypeStrM);
				dataTypeElem.appendChild(dataTypeTextNode);
				domainDetailsElem.appendChild(dataTypeElem);
				
				Element logicalTypeElem = doc.createElement("osdm_ad:LogicalType");
				Text logicalTypeTextNode = doc.createTextNode(domain.getLogicalDatatype().getName());
				logicalTypeElem.appendChild(logicalTypeTextNode);
				domainDetailsElem.appendChild(logicalTypeElem);				
	
				Element uomElem = doc.createElement("osdm_ad:UnitOfMeasure");
				// Unit of measure and default value are copied as returned.
				Text uomTextNode = doc.createTextNode(domain.getUnitOfMeasure());
				uomElem.appendChild(uomTextNode);
				domainDetailsElem.appendChild(uomElem);				

				Element defaultValueElem = doc.createElement("osdm_ad:DefaultValue");
				Text defaultValueTextNode = doc.createTextNode(domain.getDefaultValue());
				defaultValueElem.appendChild(defaultValueTextNode);
				domainDetailsElem.appendChild(defaultValueElem);				

				// The domain comment falls back to the RDBMS comment in the same way as for tables
				// and columns, and is split into DomainCommentRow elements.
				String domainCommentStr = "";
				if (domain.getComment() != null && !domain.getComment().equals("")) {
					domainCommentStr =  domain.getComment();
				} else {
					domainCommentStr = domain.getCommentInRDBMS();
				}
				
				Element domainCommentElem = doc.createElement("osdm_ad:DomainComment");
				Element domainCommentDetailsElem = doc.createElement("osdm_ad:DomainCommentDetails");
				Element domainCommentRowElem = null;
				Text domainCommentTextNode = null;
				StringTokenizer domainStk = new StringTokenizer(domainCommentStr, "\n");
				while (domainStk.hasMoreTokens()) {
					String domainCommentTokenStr = domainStk.nextToken();
					domainCommentRowElem = doc.createElement("osdm_ad:DomainCommentRow");
					domainCommentTextNode = doc.createTextNode(domainCommentTokenStr);
					domainCommentRowElem.appendChild(domainCommentTextNode);
					domainCommentDetailsElem.appendChild(domainCommentRowElem);
				} //- while  (st.hasMoreTokens())		
				//Domain comment empty (no row added at all)
				if (domainCommentRowElem == null) {
					Element domainCommentRowEmptyElem = doc.createElement("osdm_ad:DomainCommentRow");
					Text domainCommentRowEmptyTextNode = doc.createTextNode("");
					domainCommentRowEmptyElem.appendChild(domainCommentRowEmptyTextNode);
					domainCommentDetailsElem.appendChild(domainCommentRowEmptyElem);
				}		
				domainCommentElem.appendChild(domainCommentDetailsElem);
				domainDetailsElem.appendChild(domainCommentElem);				

				Element rangesColleElem = null;
				Iterator constraintIter;
				
				// A domain with ranges, a value list or a check gets exactly one
				// ConstraintsCollection holding one ConstraintDetails. The three sub-collections
				// are filled as in the column-level section of the table report.
				if (domain.getAVTs().size() > 0 || domain.getValueList() != null || domain.getCheck() != null) {
			    
					// The constraint group is appended directly to the domain block, and ranges,
					// value list and check share the single ConstraintDetails.
					Element domainLevelConstraintsCollElem = doc.createElement("osdm_ad:ConstraintsCollection");
					domainDetailsElem.appendChild(domainLevelConstraintsCollElem);
					
					Element domainLevelConstraintDetailsElem = doc.createElement("osdm_ad:ConstraintDetails");
					domainLevelConstraintsCollElem.appendChild(domainLevelConstraintDetailsElem);				
				
					constraintIter = domain.getAVTs().iterator();
					int cntRang = 0;
					while (constraintIter.hasNext()) {				
						AVT avt = (AVT) constraintIter.next();
		
						if (cntRang == 0) {							
							rangesColleElem = doc.createElement("osdm_ad:RangesCollection");
							domainLevelConstraintDetailsElem.appendChild(rangesColleElem);
						}
						Element rangesDetailsElem = doc.createElement("osdm_ad:RangeDetails");
						rangesColleElem.appendChild(rangesDetailsElem);
						
						Element rangesBegValElem = doc.createElement("osdm_ad:RangeBeginValue");
						Text rangeBegValTextNode = doc.createTextNode(avt.getBeginValue());
						rangesBegValElem.appendChild(rangeBegValTextNode);
						rangesDetailsElem.appendChild(rangesBegValElem);
				
						Element rangesEndValElem = doc.createElement("osdm_ad:RangeEndValue");
						Text rangeEndValTextNode = doc.createTextNode(avt.getEndValue());
						rangesEndValElem.appendChild(rangeEndValTextNode);
						rangesDetailsElem.appendChild(rangesEndValElem);

						Element rangesShortDescrElem = doc.createElement("osdm_ad:RangeShortDescription");
						Text rangesShortDescrTextNode  = doc.createTextNode(avt.getDescription());
						rangesShortDescrElem.appendChild(rangesShortDescrTextNode);
						rangesDetailsElem.appendChild(rangesShortDescrElem);
						
						cntRang++;
					}

					Element valuesListColleElem = null;
					int cntValueList = 0;
					if (domain.getValueList() != null) {
						Iterator vlIter = domain.getValueList().values();			
						while (vlIter.hasNext()) {
							Object vlObj = vlIter.next();
							String vlDescr = "";
							Map valuesMap = domain.getValueList().getValuesDescriptionMap();
							vlDescr = (String) valuesMap.get(vlObj);
			
							if (cntValueList == 0) {							
								valuesListColleElem = doc.createElement("osdm_ad:ValueListsCollection");
								domainLevelConstraintDetailsElem.appendChild(valuesListColleElem);
							}
							Element valuesListDetailsElem = doc.createElement("osdm_ad:ValueListDetails");
							valuesListColleElem.appendChild(valuesListDetailsElem);
							
							Element valuesListValElem = doc.createElement("osdm_ad:VLValue");
							Text valuesListValeTextNode = doc.createTextNode(vlObj.toString());
							valuesListValElem.appendChild(valuesListValeTextNode);
							valuesListDetailsElem.appendChild(valuesListValElem);
					
							Element valuesListShortDescrElem = doc.createElement("osdm_ad:VLShortDescription");
							Text valuesListShortDescrTextNode = doc.createTextNode(vlDescr);
							valuesListShortDescrElem.appendChild(valuesListShortDescrTextNode);
							valuesListDetailsElem.appendChild(valuesListShortDescrElem);
							
							cntValueList++;
						}
					}
					
					CheckConstraint check = domain.getCheck();
					if (check != null) {				
						Element checkColleElem = doc.createElement("osdm_ad:CheckConstraintsCollection");
						domainLevelConstraintDetailsElem.appendChild(checkColleElem);
	
						Object[] types = check.getTypes();
						for (int i = 0; i < types.length; i++) {
							RDBMSType type = (RDBMSType) types[i];
							String code = check.getImplementationFor(type);
							if (code != null) {
								Element checkDetailsELem = doc.createElement("osdm_ad:CheckConstraintDetails");
								checkColleElem.appendChild(checkDetailsELem);	 				
								
								Element checkTextElem = doc.createElement("osdm_ad:CheckConstraintText");
								Element checkTextDetailsElem = doc.createElement("osdm_ad:CheckConstraintTextDetails");
								Element checkTextRowElem = null;
								Text checkTextRowTextNode = null;
								StringTokenizer stChTxt = new StringTokenizer(code, "\n");
								while (stChTxt.hasMoreTokens()) {
									String chTokenStr = stChTxt.nextToken();
									checkTextRowElem = doc.createElement("osdm_ad:CheckConstraintTextRow");
									checkTextRowTextNode = doc.createTextNode(chTokenStr);
									checkTextRowElem.appendChild(checkTextRowTextNode);
									checkTextDetailsElem.appendChild(checkTextRowElem);
								} //- while  (st.hasMoreTokens())
								//Check constraint text empty (no row added at all)
								if (checkTextRowElem == null) {
									Element checkTextRowEmptyElem = doc.createElement("osdm_ad:CheckConstraintTextRow");
									Text checkTextRowEmptyTextNode = doc.createTextNode("");
									checkTextRowEmptyElem.appendChild(checkTextRowEmptyTextNode);
									checkTextDetailsElem.appendChild(checkTextRowEmptyElem);
								}
								
								checkTextElem.appendChild(checkTextDetailsElem);
								checkDetailsELem.appendChild(checkTextElem);
		
								Element dbTypeElem = doc.createElement("osdm_ad:DatabaseType");
								Text dbTypeTextNode = doc.createTextNode((type != null) ? type.getName() : "");
								dbTypeElem.appendChild(dbTypeTextNode);
								checkDetailsELem.appendChild(dbTypeElem);
							}
						}
					}
				}
				
				/** find references in columns of ALL tables */
				boolean firstTableRef = true;
				// References are found by scanning every column of every table in every relational
				// design of the design. A column counts only when its use code is 0 and it holds
				// this very domain object, so a column typed directly with a logical type is not
				// linked even if the types match.
				RelationalDesignSet rds = d.getRelationalDesigns();
				Element tablesColleElem = null;
				
				// Model and table names are remembered per domain, so within one domain's list
				// each model name and each table long name is printed on its first row only. A
				// domain used by columns A and B of EMP in model Rel1 gives the rows Rel1, EMP, A
				// and then empty, empty, B.
				ArrayList alModelNames = new ArrayList<String>();
				ArrayList alTableNames = new ArrayList<String>();
				
				for (Iterator itRds = rds.iterator(); itRds.hasNext();) { 
					RelationalDesign rd = (RelationalDesign) itRds.next();
					for (Iterator itTables = rd.getTableSet().iterator(); itTables.hasNext();) { 			
						Table table = (Table) itTables.next();

						for (Column column : Arrays.asList(table.getElements())) {
							if (column.getUse() == 0 && column.getDomain() == domain) { // column uses this domain
								if (firstTableRef) {
									tablesColleElem = doc.createElement("osdm_ad:TablesCollection"); //append this element on first referencing column
									domainDetailsElem.appendChild(tablesColleElem);
									firstTableRef = false;
								}

								Element tableDetailsElem = doc.createElement("osdm_ad:TableDetails");
								tablesColleElem.appendChild(tableDetailsElem);

								boolean dupModelName = false;
								String currModelName = rd.getName();
								Iterator itModelNames = alModelNames.iterator();
								while (itModelNames.hasNext()) {
									String modelName = (String) itModelNames.next();
									if (modelName.equals(currModelName)) {
										dupModelName = true;
										break;
									}
								}
								if (!dupModelName) {
									alModelNames.add(currModelName);
								}

								boolean dupTableName = false;
								String currTableName = table.getLongName();
								Iterator itTableNames = alTableNames.iterator();
								while (itTableNames.hasNext()) {
									String tName = (String) itTableNames.next();
									if (tName.equals(currTableName)) {
										dupTableName = true;
										break;
									}
								}
								if (!dupTableName) {
									alTableNames.add(currTableName);
								}

								// ModelName and TableName are blanked independently, so a second
								// table in an already listed model shows its table name with an
								// empty model name.
								Element modelNameElem = doc.createElement("osdm_ad:ModelName");
								modelNameElem.appendChild(doc.createTextNode((dupModelName) ? "" : rd.getName())); //first row for each model only
								tableDetailsElem.appendChild(modelNameElem);

								Element tableNameElem = doc.createElement("osdm_ad:TableName");
								tableNameElem.appendChild(doc.createTextNode((!dupTableName) ? table.getLongName() : "")); //first row for each table only
								tableDetailsElem.appendChild(tableNameElem);

								Element columnNameElem = doc.createElement("osdm_ad:ColumnName");
								columnNameElem.appendChild(doc.createTextNode(column.getName()));
								tableDetailsElem.appendChild(columnNameElem);
							}
						}
					}
				}
				
				
				/** find references in attributes of ALL entities */
				boolean firstEntityRef = true;
				// Attributes are scanned the same way over every entity of the logical design,
				// with the domain compared by identity.
				LogicalDesign dl = d.getLogicalDesign();
				Element entitiesColleElem = null;
				
				ArrayList alEntities = new ArrayList<String>();
				
				for (Iterator itdl = dl.getEntitySet().iterator(); itdl.hasNext();) { 
					Entity entity = (Entity) itdl.next();

					for (Attribute attribute : Arrays.asList(entity.getElements())) {
						if (attribute.getUse() == 0 && attribute.getDomain() == domain) { // attribute uses this domain
							if (firstEntityRef) {
								entitiesColleElem = doc.createElement("osdm_ad:EntitiesCollection"); //append this element on first referencing attribute
								domainDetailsElem.appendChild(entitiesColleElem);
								firstEntityRef = false;
							}

							// Entity names are remembered per domain, so an entity that uses the
							// domain in several attributes shows its name on the first row only.
							boolean similarEntity = false;
							String currEntityName = entity.getName();
							Iterator itEntities = alEntities.iterator();
							while (itEntities.hasNext()) {
								String eName = (String) itEntities.next();
								if (eName.equals(currEntityName)) {
									similarEntity = true;
									break;
								}
							}
							if (!similarEntity) {
								alEntities.add(currEntityName);
							}

							// Each referencing attribute gets its own EntityDetails row with the
							// attribute name; only the entity name is blanked on repeats.
							Element entityDetailsElem = doc.createElement("osdm_ad:EntityDetails");
							entitiesColleElem.appendChild(entityDetailsElem);

							Element entityNameElem = doc.createElement("osdm_ad:EntityName");
							entityNameElem.appendChild(doc.createTextNode((!similarEntity) ? entity.getName() : "")); //first row for each entity only
							entityDetailsElem.appendChild(entityNameElem);

							Element attributeNameElem = doc.createElement("osdm_ad:AttributeName");
							attributeNameElem.appendChild(doc.createTextNode(attribute.getName()));											
							entityDetailsElem.appendChild(attributeNameElem);
						}
					}
				}
				// Raised once per domain, so that only the first domain creates DomainsCollection.
				cntDomains++;												
			}

		} catch (ParserConfigurationException pce) {
			LOGGER.error("Exception during domains report generation " + pce);	
		} catch (Exception e) {
			LOGGER.error("Exception during domains report generation " + e.getMessage(), e);	
			return null;
		}		
	return doc;
	}

	private long getLastUsedFileIdx(final String fileName) {
		// Returns one more than the highest numeric suffix among existing report files with the
		// given base name, so without any match the first report is numbered 1. curIdx keeps the
		// running maximum over all files.
		long curIdx = 0;
		long fileSuffix = 0;

		try {
			// Reads the reportsPath field, so createReport must have resolved it first.
			File targetDir = new File(reportsPath);
			
			// A missing reports directory is created here, before the listing, so the later
			// FileOutputStream has a folder to write into. mkdirs also creates missing parents.
			if (!targetDir.exists()) {
				targetDir.mkdirs();
			}
			
			File[] allFiles = targetDir.listFiles();
			// listFiles returns null when the path is not a directory or cannot be read, and the
			// scan then falls back to the parent directory. If that listing is also null, the loop
			// throws, the catch logs it, and 1 is returned.
			if (allFiles == null) {
				targetDir = new File(targetDir.getParent());
				allFiles = targetDir.listFiles();
			}
			
			for (int i = 0; i < allFiles.length; ++i) {
				File currfName = allFiles[i];
				String fullFileName = currfName.getName(); 

				//report document identification
				if (currfName.isFile() && (fullFileName.startsWith(fileName)) 
						&& fullFileName.indexOf("_r") == -1) {  //select only (auto)generated ones 
					// The suffix lies between the first underscore and the first dot, so
					// SingleTableDetails_12.xml yields 12. The test above already excluded names
					// containing _r anywhere and names without the base-name prefix.
					String fSuffix = fullFileName.substring(fullFileName.indexOf("_") + 1, fullFileName.indexOf("."));
					try {
						// A suffix that is not a number, as in SingleTableDetails_copy.xml, throws
						// NumberFormatException, and that file is skipped. With files numbered 3
						// and 7, the maximum becomes 7 and the method returns 8.
						fileSuffix = (new Long(fSuffix));
						if (fileSuffix > curIdx) {
							curIdx = fileSuffix;
						}
					} catch (NumberFormatException nfe) {
						continue;
					}
				}
			}
		} catch (Exception e) {
			// Any other failure ends the scan early, and the maximum found so far is still used.
			LOGGER.error("MSWordGenerator.getLastUsedFileIdx() Exception : " + e);
		}
		
		// The result is the next number, which createReport appends to the base name after an
		// underscore.
		return curIdx + 1;  //next free one
	}

}
