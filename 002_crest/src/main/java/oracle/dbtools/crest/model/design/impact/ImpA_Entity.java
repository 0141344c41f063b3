/*
 * Builds the impact-analysis subtree for one logical entity. It shows the entity's mappings into
 * each relational design and the entity views that use it. It also shows the data-flow processes
 * that read or write the entity, with their flows, and the cubes and levels that refer to it in
 * each multidimensional design. The constructor stores the entity and parent and runs load only
 * when create is true; load calls the four builders in order and then sets loaded. Related tables
 * become ImpA_Table nodes with create false, while entity views become ImpA_EntityView nodes,
 * whose constructor builds their subtree at once.
 */
package oracle.dbtools.crest.model.design.impact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.dbtools.crest.model.Messages;
import oracle.dbtools.crest.model.ModelIdObjectSelection;
import oracle.dbtools.crest.model.ModelObjectSet;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.logical.Entity;
import oracle.dbtools.crest.model.design.logical.EntityView;
import oracle.dbtools.crest.model.design.multidimensional.Cube;
import oracle.dbtools.crest.model.design.multidimensional.Level;
import oracle.dbtools.crest.model.design.multidimensional.MultidimensionalDesign;
import oracle.dbtools.crest.model.design.process.DataFlowDesign;
import oracle.dbtools.crest.model.design.process.Process;
import oracle.dbtools.crest.model.design.process.Process.ProcessedObject;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.xtdmapping.XtdMapping;
import oracle.dbtools.crest.swingui.GUIConfiguration;

public class ImpA_Entity extends ModelIdObjectSelection {
	private Entity entity;

	public ImpA_Entity(Entity entity, ModelIdObjectSelection parent,
			boolean create) {
		super(entity);
		this.entity = entity;
		setParent(parent);
		if (create) {
			load();
		}
	}

	public void load() {
		addEntityNodes();
		addEntityViews();
		addProcessModel();
		addDimensionalModels();

		loaded = true;
	}

	/**
	 * Creates a Mappings folder that holds a Relational Models folder. Under that goes one node
	 * per relational design of the owning design, with the mapped tables as its children.
	 */
	private void addEntityNodes() {
		ModelIdObjectSelection tablesRoot = new ModelIdObjectSelection(
				Messages.getString("ImpA_Entity.Mappings"));
		tablesRoot.setIcon(GUIConfiguration.getInstance().getIcon(
				"TABLE_FOLDER_ICON"));
		addChild(tablesRoot);
		ModelIdObjectSelection pmRoot = new ModelIdObjectSelection(
				Messages.getString("ImpA_Entity.RelationalModels"));
		pmRoot.setIcon(GUIConfiguration.getInstance().getIcon(
				"PACKAGE_GROUP_ICON"));
		tablesRoot.addChild(pmRoot);
		for (Iterator rdIt = entity.getDesign().getRelationalDesigns()
				.iterator(); rdIt.hasNext();) {
			RelationalDesign design = (RelationalDesign) rdIt.next();
			ModelIdObjectSelection rd = null;
			// A design that is not loaded gets its name with the suffix (not loaded), and its
			// mappings are still listed, but by name only.
			if (design.isLoaded()) {
				rd = new ModelIdObjectSelection(design.getName());
				rd.setIcon(GUIConfiguration.getInstance().getIcon(
						"PACKAGE_ICON"));
				pmRoot.addChild(rd);
			} else {
				rd = new ModelIdObjectSelection(design.getName()
						+ "(not loaded)");
				rd.setIcon(GUIConfiguration.getInstance().getIcon("PACKAGE_ICON"));
				pmRoot.addChild(rd);
			}
			if (entity.getObjectID() != null) {
				// Mappings are fetched per design part, from this entity's object ID to the
				// relational design's object ID. An entity without an ID gets only the design
				// nodes.
				for (XtdMapping map : (List<XtdMapping>) design
						.getDesign()
						.getExtendedMap()
						.getMappingsForDesignPart(entity.getObjectID(),
								design.getObjectID())) {
					if (design.isLoaded()) {
						Table table = (Table) map
								.getObjectMappedTo(this.entity);
						// The ancestor check is made on pmRoot while the child goes under rd, and
						// the ImpA_Table is given pmRoot as its parent.
						if (!pmRoot.hasAsParent(table)) {
							rd.addChild(new ImpA_Table(table, pmRoot, false));
						} else {
							rd.addChild(new ModelIdObjectSelection(table));
						}
					} else {
						// For an unloaded design, each mapping is shown by the name getOtherName
						// returns for this entity's ID, labelled with the same suffix.
						String partName = map.getOtherName(entity.getObjectID());
						rd.addChild(new ModelIdObjectSelection(partName
								+ "(not loaded)"));
					}
				}
			}
		}
	}

	private void addEntityViews() {
		ModelIdObjectSelection viewsRoot = new ModelIdObjectSelection(
				Messages.getString("ImpA_Entity.DependentViews"));
		viewsRoot.setIcon(GUIConfiguration.getInstance().getIcon(
				"VIEW_FOLDER_ICON"));
		addChild(viewsRoot);
		List<EntityView> views = new ArrayList<EntityView>();
		// Collects the views of the logical design for which getContainerHolderFor returns a
		// holder for this entity; views without one are skipped.
		for (Iterator it = entity.getDesign().getLogicalDesign()
				.getEntityViewSet().iterator(); it.hasNext();) {
			EntityView v = (EntityView) it.next();
			if (v.getContainerHolderFor(entity) != null) {
				views.add(v);
			}
		}

		for (EntityView v : views) {
			if (!viewsRoot.hasAsParent(v)) {
				viewsRoot.addChild(new ImpA_EntityView(v, viewsRoot));
			} else {
				viewsRoot.addChild(new ModelIdObjectSelection(v));
			}
		}
	}

	/**
	 * Groups the processes that handle this entity into inbound and outbound maps keyed by the
	 * object ID of each data-flow design's top-level design. Processes from nested diagrams of the
	 * same top-level diagram therefore share one DFDholder. For example, inbound process P1 in a
	 * child diagram of T and inbound process P2 in T itself both land in T's inbound entry.
	 * Distinct flows are gathered along the way, then the Process Model folder is built with
	 * Inbound, Outbound and Flows subfolders.
	 */
	private void addProcessModel() {
		// TreeMap keeps the diagrams ordered by object ID
		Map inboundDiagrams = new TreeMap();
		Map outboundDiagrams = new TreeMap();
		List flows = new ArrayList();
		for (Iterator dfdIt = entity.getDesign().getProcessModel()
				.getDataFlowDesigns().iterator(); dfdIt.hasNext();) {
			DataFlowDesign design = (DataFlowDesign) dfdIt.next();
			DataFlowDesign topLevelDfd = design.getTopLevelDataFlowDesign();
			for (Iterator pIt = design.getProcessSet().iterator(); pIt.hasNext();) {
				Process currP = (Process) pIt.next();
				// Only processes whose getType() returns 0 are inspected; the others contribute
				// nothing.
				if (currP.getType() == 0) {
					for (ProcessedObject flow : (List<ProcessedObject>) currP.getProcessedEntitiesAndFlows(false, entity)) {
						// getProcessedEntitiesAndFlows is called with this entity, but each
						// returned item must still refer to this exact entity before it counts.
						if (flow.getObject() == entity) {
							// Direction decides the map, so a process with both inbound and
							// outbound items for the entity is listed under both.
							if (flow.isInbound()) {
								DFDholder dfdh = (DFDholder) inboundDiagrams
										.get(topLevelDfd.getObjectID());
								if (dfdh == null) {
									dfdh = new DFDholder();
									dfdh.dfd = topLevelDfd;
									dfdh.list = new ArrayList();
									inboundDiagrams.put(
											topLevelDfd.getObjectID(), dfdh);

								}
								if (!dfdh.list.contains(currP)) // p may be
																// loaded from
																// two different
																// processed
																// objects
																// -- and we
																// don't want to
																// load it twice
									dfdh.list.add(currP);
							} else {
								DFDholder dfdh = (DFDholder) outboundDiagrams
										.get(topLevelDfd.getObjectID());
								if (dfdh == null) {
									dfdh = new DFDholder();
									dfdh.dfd = topLevelDfd;
									dfdh.list = new ArrayList();
									outboundDiagrams.put(
											topLevelDfd.getObjectID(), dfdh);

								}
								if (!dfdh.list.contains(currP)) // p may be
																// loaded from
																// two different
																// processed
																// objects
																// -- and we
																// don't want to
																// load it twice
									dfdh.list.add(currP);
							}
							// A flow reached through several processes is kept once.
							if (!flows.contains(flow.getFlow())) {
								flows.add(flow.getFlow());
							}
						}
					}

				}
			}
		}
		ModelIdObjectSelection processRoot = new ModelIdObjectSelection(
				Messages.getString("ImpA_Entity.ProcessModel"));
		processRoot.setIcon(GUIConfiguration.getInstance().getIcon(
				"PACKAGE_ICON"));
		this.addChild(processRoot);
		ModelIdObjectSelection processIn = new ModelIdObjectSelection(
				Messages.getString("ImpA_Entity.InboundProcesses"));
		processIn.setIcon(GUIConfiguration.getInstance().getIcon(
				"PROCESS_ICON"));
		processRoot.addChild(processIn);
		ModelIdObjectSelection processOut = new ModelIdObjectSelection(
				Messages.getString("ImpA_Entity.OutboundProcesses"));
		processOut.setIcon(GUIConfiguration.getInstance().getIcon(
				"PROCESS_ICON"));
		processRoot.addChild(processOut);
		ModelIdObjectSelection flowsNode = new ModelIdObjectSelection(
				Messages.getString("ImpA_Entity.Flows"));
		flowsNode
				.setIcon(GUIConfiguration.getInstance().getIcon("FLOW_ICON"));
		processRoot.addChild(flowsNode);
		// Iterating the TreeMap's keySet gives the diagrams in ascending ID order, and within each
		// diagram the processes are sorted by upper-cased name before their nodes are added.
		Iterator it = inboundDiagrams.keySet().iterator();
		while (it.hasNext()) {
			DFDholder dfdh = (DFDholder) inboundDiagrams.get(it.next());
			if (dfdh.list.size() > 0) {
				Collections.sort(dfdh.list, ModelObjectSet.UPPERCASE_NAME_COMPARATOR);
				ModelIdObjectSelection dfdNode = new ModelIdObjectSelection(
						dfdh.dfd);
				processIn.addChild(dfdNode);
				for (int i = 0; i < dfdh.list.size(); i++) {
					Process pp = (Process) dfdh.list.get(i);
					ModelIdObjectSelection ppNode = new ModelIdObjectSelection(
							pp);
					dfdNode.addChild(ppNode);
				}
			}
		}
		it = outboundDiagrams.keySet().iterator();
		while (it.hasNext()) {
			DFDholder dfdh = (DFDholder) outboundDiagrams.get(it.next());
			if (dfdh.list.size() > 0) {
				Collections.sort(dfdh.list, ModelObjectSet.UPPERCASE_NAME_COMPARATOR);
				ModelIdObjectSelection dfdNode = new ModelIdObjectSelection(
						dfdh.dfd);
				processOut.addChild(dfdNode);
				for (int i = 0; i < dfdh.list.size(); i++) {
					Process pp = (Process) dfdh.list.get(i);
					ModelIdObjectSelection ppNode = new ModelIdObjectSelection(
							pp);
					dfdNode.addChild(ppNode);
				}
			}
		}
		// Flows are sorted the same way and listed flat, not grouped by diagram.
		Collections.sort(flows, ModelObjectSet.UPPERCASE_NAME_COMPARATOR);
		for (Iterator i_iterator = flows.iterator(); i_iterator.hasNext();) {
			DesignObject d = (DesignObject) i_iterator.next();
			ModelIdObjectSelection dNode = new ModelIdObjectSelection(d);
			flowsNode.addChild(dNode);
		}

	}

	/**
	 * Adds one node per multidimensional design, even when nothing in it refers to the entity.
	 */
	private void addDimensionalModels() {
		ModelIdObjectSelection root = new ModelIdObjectSelection(
				Messages.getString("ImpA_Entity.DimensionalModels"));
		root.setIcon(GUIConfiguration.getInstance().getIcon(
				"PACKAGE_GROUP_ICON"));
		this.addChild(root);
		for (Iterator it = entity.getDesign().getMultidimensionalDesigns()
				.iterator(); it.hasNext();) {
			MultidimensionalDesign m = (MultidimensionalDesign) it.next();
			addDimensionalModel(m, root);
		}
	}

	/**
	 * Under the design node, the Cubes folder gets each cube whose fact entities contain this
	 * entity. The Levels folder gets each level whose level entity is this exact entity. Both
	 * folders are added even when empty.
	 */
	private void addDimensionalModel(MultidimensionalDesign m,
			ModelIdObjectSelection root) {
		ModelIdObjectSelection dimNode = new ModelIdObjectSelection(m);
		dimNode.setIcon(GUIConfiguration.getInstance().getIcon("PACKAGE_ICON"));
		root.addChild(dimNode);
		ModelIdObjectSelection cubeRoot = new ModelIdObjectSelection(
				Messages.getString("ImpA_Entity.Cubes"));
		cubeRoot.setIcon(GUIConfiguration.getInstance().getIcon("CUBE_ICON"));
		dimNode.addChild(cubeRoot);
		for (Iterator it = m.getCubeSet().iterator(); it.hasNext();) {
			Cube c = (Cube) it.next();
			if (c.getFactEntities().contains(entity)) {
				cubeRoot.addChild(new ModelIdObjectSelection(c));
			}
		}
		ModelIdObjectSelection levelRoot = new ModelIdObjectSelection(
				Messages.getString("ImpA_Entity.Levels"));
		levelRoot.setIcon(GUIConfiguration.getInstance().getIcon("LEVEL_ICON"));
		dimNode.addChild(levelRoot);
		for (Iterator it = m.getLevelSet().iterator(); it.hasNext();) {
			Level l = (Level) it.next();
			if (l.getLevelEntity() == entity) {
				levelRoot.addChild(new ModelIdObjectSelection(l));
			}
		}
	}

	/**
	 * Pairs a top-level data-flow design with the processes collected for it: dfd supplies the
	 * diagram node and list supplies the process nodes.
	 */
	class DFDholder {
		DataFlowDesign dfd;
		List list;

	}
}
