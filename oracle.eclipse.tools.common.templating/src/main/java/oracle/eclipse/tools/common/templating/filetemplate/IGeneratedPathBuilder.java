/*
 * Declares one method returning the expected output file paths as a list.
 */
package oracle.eclipse.tools.common.templating.filetemplate;

import java.util.List;

import org.eclipse.core.runtime.IPath;

public interface IGeneratedPathBuilder {
	public List<IPath> getExpectedOutputFiles();
	
}
