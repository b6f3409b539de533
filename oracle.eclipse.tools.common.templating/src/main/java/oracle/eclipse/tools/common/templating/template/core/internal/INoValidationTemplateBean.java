package oracle.eclipse.tools.common.templating.template.core.internal;

import com.bea.wlw.template.ITemplateBean;

/**
 * Marker interface for a template bean that needs no validation.
 */
public interface INoValidationTemplateBean extends ITemplateBean {

}
