/*
 * Builds the diagram editor's palette: fillPalette adds one drawer of node tools and one of
 * connection tools, in that order. Each entry gets a fixed id, a title and description from
 * Messages, a small and a large icon from the icons folder, and a list holding exactly one element
 * type. Entries hold no tool object; when the palette asks for one, NodeToolEntry returns a
 * creation tool and LinkToolEntry a connection tool, each limited to its listed type. Adding a
 * tool means writing a create method and adding it to a drawer.
 */
package BIM.diagram.part;

import BIM.diagram.providers.BIMElementTypes;

import java.util.Collections;
import java.util.List;

import org.eclipse.gef.Tool;
import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.PaletteDrawer;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gmf.runtime.diagram.ui.tools.UnspecifiedTypeConnectionTool;
import org.eclipse.gmf.runtime.diagram.ui.tools.UnspecifiedTypeCreationTool;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

public class BIMPaletteFactory {

	/**
	 * Drawers appear in the order they are added: things above relationships.
	 */
	public void fillPalette(PaletteRoot paletteRoot) {
		paletteRoot.add(createThings1Group());
		paletteRoot.add(createRelationships2Group());
	}

	/**
	 * Creates the things palette tool group
	 */
	private PaletteContainer createThings1Group() {
		PaletteDrawer paletteContainer = new PaletteDrawer(
				Messages.Things1Group_title);
		// The id is a fixed identifier, kept out of translation by the NON-NLS marker, unlike the
		// title and description.
		paletteContainer.setId("createThings1Group"); //$NON-NLS-1$
		paletteContainer.setDescription(Messages.Things1Group_desc);
		// Tools appear in this add order; the drawer holds six node tools.
		paletteContainer.add(createGoal1CreationTool());
		paletteContainer.add(createTask2CreationTool());
		paletteContainer.add(createIndicator3CreationTool());
		paletteContainer.add(createSituationInternal4CreationTool());
		paletteContainer.add(createSituationExternal5CreationTool());
		paletteContainer.add(createDomainAssumption6CreationTool());
		return paletteContainer;
	}

	/**
	 * Creates the relationships palette tool group
	 */
	private PaletteContainer createRelationships2Group() {
		PaletteDrawer paletteContainer = new PaletteDrawer(
				Messages.Relationships2Group_title);
		// Unlike the things drawer, this one is given no description.
		paletteContainer.setId("createRelationships2Group"); //$NON-NLS-1$
		// Five connection tools, shown in this order.
		paletteContainer.add(createInfluences1CreationTool());
		paletteContainer.add(createAndRefinement2CreationTool());
		paletteContainer.add(createOrRefinement3CreationTool());
		paletteContainer.add(createEvaluates4CreationTool());
		paletteContainer.add(createMeasures5CreationTool());
		return paletteContainer;
	}

	private ToolEntry createGoal1CreationTool() {
		// A singleton list, so the creation tool offers exactly one type to create: Goal_2002.
		NodeToolEntry entry = new NodeToolEntry(
				Messages.Goal1CreationTool_title,
				Messages.Goal1CreationTool_desc,
				Collections.singletonList(BIMElementTypes.Goal_2002));
		entry.setId("createGoal1CreationTool"); //$NON-NLS-1$
		// The small icon comes from the -16 file and the large one from the -32 file, both looked
		// up under BIM.diagram/icons.
		entry.setSmallIcon(BIMDiagramEditorPlugin
				.findImageDescriptor("/BIM.diagram/icons/Goal-16.png")); //$NON-NLS-1$
		entry.setLargeIcon(BIMDiagramEditorPlugin
				.findImageDescriptor("/BIM.diagram/icons/Goal-32.png")); //$NON-NLS-1$
		return entry;
	}

	private ToolEntry createTask2CreationTool() {
		NodeToolEntry entry = new NodeToolEntry(
				Messages.Task2CreationTool_title,
				Messages.Task2CreationTool_desc,
				Collections.singletonList(BIMElementTypes.Task_2004));
		entry.setId("createTask2CreationTool"); //$NON-NLS-1$
		entry.setSmallIcon(BIMDiagramEditorPlugin
				.findImageDescriptor("/BIM.diagram/icons/Task-16.png")); //$NON-NLS-1$
		entry.setLargeIcon(BIMDiagramEditorPlugin
				.findImageDescriptor("/BIM.diagram/icons/Task-32.png")); //$NON-NLS-1$
		return entry;
	}

	private ToolEntry createIndicator3CreationTool() {
		NodeToolEntry entry = new NodeToolEntry(
				Messages.Indicator3CreationTool_title,
				Messages.Indicator3CreationTool_desc,
				Collections.singletonList(BIMElementTypes.Indicator_2005));
		entry.setId("createIndicator3CreationTool"); //$NON-NLS-1$
		entry.setSmallIcon(BIMDiagramEditorPlugin
				.findImageDescriptor("/BIM.diagram/icons/Indic-16.png")); //$NON-NLS-1$
		entry.setLargeIcon(BIMDiagramEditorPlugin
				.findImageDescriptor("/BIM.diagram/icons/Indic-32.png")); //$NON-NLS-1$
		return entry;
	}

	private ToolEntry createSituationInternal4CreationTool() {
		// Tool and type names differ here (SituationInternal tool, IntSituation_2001 type, IntSit
		// icons), so a rename must touch all three.
		NodeToolEntry entry = new NodeToolEntry(
				Messages.SituationInternal4CreationTool_title,
				Messages.SituationInternal4CreationTool_desc,
				Collections.singletonList(BIMElementTypes.IntSituation_2001));
		entry.setId("createSituationInternal4CreationTool"); //$NON-NLS-1$
		entry.setSmallIcon(BIMDiagramEditorPlugin
				.findImageDescriptor("/BIM.diagram/icons/IntSit-16.png")); //$NON-NLS-1$
		entry.setLargeIcon(BIMDiagramEditorPlugin
				.findImageDescriptor("/BIM.diagram/icons/IntSit-32.png")); //$NON-NLS-1$
		return entry;
	}

	private ToolEntry createSituationExternal5CreationTool() {
		NodeToolEntry entry = new NodeToolEntry(
				Messages.SituationExternal5CreationTool_title,
				Messages.SituationExternal5CreationTool_desc,
				Collections.singletonList(BIMElementTypes.ExtSituation_2003));
		entry.setId("createSituationExternal5CreationTool"); //$NON-NLS-1$
		entry.setSmallIcon(BIMDiagramEditorPlugin
				.findImageDescriptor("/BIM.diagram/icons/ExtSit-16.png")); //$NON-NLS-1$
		entry.setLargeIcon(BIMDiagramEditorPlugin
				.findImageDescriptor("/BIM.diagram/icons/ExtSit-32.png")); //$NON-NLS-1$
		return entry;
	}

	private ToolEntry createDomainAssumption6CreationTool() {
		// Again names differ: DomainAssumption tool, DomAssumption_2006 type, DA icons.
		NodeToolEntry entry = new NodeToolEntry(
				Messages.DomainAssumption6CreationTool_title,
				Messages.DomainAssumption6CreationTool_desc,
				Collections.singletonList(BIMElementTypes.DomAssumption_2006));
		entry.setId("createDomainAssumption6CreationTool"); //$NON-NLS-1$
		entry.setSmallIcon(BIMDiagramEditorPlugin
				.findImageDescriptor("/BIM.diagram/icons/DA-16.png")); //$NON-NLS-1$
		entry.setLargeIcon(BIMDiagramEditorPlugin
				.findImageDescriptor("/BIM.diagram/icons/DA-32.png")); //$NON-NLS-1$
		return entry;
	}

	private ToolEntry createInfluences1CreationTool() {
		// Connection entries differ from node entries only in the entry class; this one draws
		// Influences_4001 links between two existing elements.
		LinkToolEntry entry = new LinkToolEntry(
				Messages.Influences1CreationTool_title,
				Messages.Influences1CreationTool_desc,
				Collections.singletonList(BIMElementTypes.Influences_4001));
		entry.setId("createInfluences1CreationTool"); //$NON-NLS-1$
		entry.setSmallIcon(BIMDiagramEditorPlugin
				.findImageDescriptor("/BIM.diagram/icons/Infl-16.png")); //$NON-NLS-1$
		entry.setLargeIcon(BIMDiagramEditorPlugin
				.findImageDescriptor("/BIM.diagram/icons/Infl-32.png")); //$NON-NLS-1$
		return entry;
	}

	private ToolEntry createAndRefinement2CreationTool() {
		// AndRefinement and OrRefinement are separate link types, each with its own tool and
		// icons.
		LinkToolEntry entry = new LinkToolEntry(
				Messages.AndRefinement2CreationTool_title,
				Messages.AndRefinement2CreationTool_desc,
				Collections.singletonList(BIMElementTypes.AndRefinement_4002));
		entry.setId("createAndRefinement2CreationTool"); //$NON-NLS-1$
		entry.setSmallIcon(BIMDiagramEditorPlugin
				.findImageDescriptor("/BIM.diagram/icons/AndDec-16.png")); //$NON-NLS-1$
		entry.setLargeIcon(BIMDiagramEditorPlugin
				.findImageDescriptor("/BIM.diagram/icons/AndDec-32.png")); //$NON-NLS-1$
		return entry;
	}

	private ToolEntry createOrRefinement3CreationTool() {
		LinkToolEntry entry = new LinkToolEntry(
				Messages.OrRefinement3CreationTool_title,
				Messages.OrRefinement3CreationTool_desc,
				Collections.singletonList(BIMElementTypes.OrRefinement_4003));
		entry.setId("createOrRefinement3CreationTool"); //$NON-NLS-1$
		entry.setSmallIcon(BIMDiagramEditorPlugin
				.findImageDescriptor("/BIM.diagram/icons/OrDec-16.png")); //$NON-NLS-1$
		entry.setLargeIcon(BIMDiagramEditorPlugin
				.findImageDescriptor("/BIM.diagram/icons/OrDec-32.png")); //$NON-NLS-1$
		return entry;
	}

	private ToolEntry createEvaluates4CreationTool() {
		LinkToolEntry entry = new LinkToolEntry(
				Messages.Evaluates4CreationTool_title,
				Messages.Evaluates4CreationTool_desc,
				Collections.singletonList(BIMElementTypes.Evaluates_4004));
		entry.setId("createEvaluates4CreationTool"); //$NON-NLS-1$
		entry.setSmallIcon(BIMDiagramEditorPlugin
				.findImageDescriptor("/BIM.diagram/icons/Eval-16.png")); //$NON-NLS-1$
		entry.setLargeIcon(BIMDiagramEditorPlugin
				.findImageDescriptor("/BIM.diagram/icons/Eval-32.png")); //$NON-NLS-1$
		return entry;
	}

	private ToolEntry createMeasures5CreationTool() {
		LinkToolEntry entry = new LinkToolEntry(
				Messages.Measures5CreationTool_title,
				Messages.Measures5CreationTool_desc,
				Collections.singletonList(BIMElementTypes.Measures_4005));
		entry.setId("createMeasures5CreationTool"); //$NON-NLS-1$
		entry.setSmallIcon(BIMDiagramEditorPlugin
				.findImageDescriptor("/BIM.diagram/icons/Meas-16.png")); //$NON-NLS-1$
		entry.setLargeIcon(BIMDiagramEditorPlugin
				.findImageDescriptor("/BIM.diagram/icons/Meas-32.png")); //$NON-NLS-1$
		return entry;
	}

	/**
	 * Palette entry for node tools that carries its element types instead of a tool class.
	 */
	private static class NodeToolEntry extends ToolEntry {

		private final List<IElementType> elementTypes;

		private NodeToolEntry(String title, String description,
				List<IElementType> elementTypes) {
			// The two nulls are the small and large icons, set by the create methods after
			// construction.
			super(title, description, null, null);
			this.elementTypes = elementTypes;
		}

		/**
		 * Builds a new tool on each call, copying the entry's properties onto it so settings
		 * stored on the entry reach the tool.
		 */
		public Tool createTool() {
			Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
			tool.setProperties(getToolProperties());
			return tool;
		}
	}

	/**
	 * Same shape as NodeToolEntry, but it yields a connection tool for relationship types.
	 */
	private static class LinkToolEntry extends ToolEntry {

		private final List<IElementType> relationshipTypes;

		private LinkToolEntry(String title, String description,
				List<IElementType> relationshipTypes) {
			super(title, description, null, null);
			this.relationshipTypes = relationshipTypes;
		}

		public Tool createTool() {
			// A connection tool creates a link only between a source and a target picked in turn,
			// using the listed relationship type.
			Tool tool = new UnspecifiedTypeConnectionTool(relationshipTypes);
			tool.setProperties(getToolProperties());
			return tool;
		}
	}
}
