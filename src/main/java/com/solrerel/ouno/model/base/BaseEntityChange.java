/*
 * Mapped superclass giving change-record entities two flags, selected and filtered, that are kept
 * out of both the database mapping and JSON binding.
 */
package com.solrerel.ouno.model.base;

import java.io.Serializable;

import javax.json.bind.annotation.JsonbTransient;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

@MappedSuperclass
public class BaseEntityChange implements Serializable {
  private static final long serialVersionUID = 7221457455109834011L;

  @JsonbTransient
  @Transient
  private Boolean selected = true;

  @JsonbTransient
  @Transient
  protected Boolean filtered;

  public Boolean getSelected() {
    // A null value, for example after setSelected(null), is reset to true on read, so this getter
    // never returns null.
    if (selected == null) {
      selected = true;
    }

    return selected;
  }

  public void setSelected(Boolean selected) {
    this.selected = selected;
  }

  public Boolean getFiltered() {
    return filtered;
  }

  public void setFiltered(Boolean filtered) {
    this.filtered = filtered;
  }
}
