/*
 * Persistent change record for an SR handset, stored in SR_HANDSETChange and keyed by its own
 * sequence-generated changeId rather than by the handset's id. It copies the handset fields and
 * adds ChangeInfo links for where the change begins and ends, plus an int changeType, as the
 * EntityChange interface from the timemachine library expects. getEntityPrimaryKeyName and
 * getEntityPrimaryKeyValue report "id" and the copied id, which name the source entity's key.
 * Default entity listeners are excluded for this class, and the selected and filtered flags come
 * from BaseEntityChange.
 */
package com.solrerel.ouno.model.entity;

import com.solrerel.ouno.model.base.BaseEntityChange;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ExcludeDefaultListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.timemachine.factory.spi.EntityChange;
import org.timemachine.model.base.ChangeInfo;

@Entity
@Table(name = "SR_HANDSETChange")
@ExcludeDefaultListeners
public class SRHandsetChange extends BaseEntityChange implements EntityChange {
  private static final long serialVersionUID = 374432357348242363L;

  @SequenceGenerator(name = "SEQ_SR_HANDSET", sequenceName = "SEQ_SR_HANDSET", allocationSize = 1)
  private Long id;

  private String handsetId;

  private String installmentFee;

  private String deviceModel;

  private String imei;

  /**
   * BigDecimal keeps the total as an exact decimal, whereas installmentFee is held as text.
   */
  private BigDecimal totalAmount;

  private Integer serviceLength;

  private String deviceBrand;

  private String deviceColor;

  private String deviceCapacity;

  private String campLegacyCode;

  private String campPartNumber;

  private String modelLegacyCode;

  private Boolean insuranceRequested;

  /**
   * sr_id is declared nullable = false, so the mapping expects every change row to reference an
   * SR.
   */
  @ManyToOne
  @JoinColumn(name = "sr_id", nullable = false)
  private SR sr;

  /**
   * beginChangeInfo and endChangeInfo are many-to-one links to ChangeInfo rows with default join
   * columns; unlike the other fields they are package-private.
   */
  @ManyToOne
  ChangeInfo beginChangeInfo;

  @ManyToOne
  ChangeInfo endChangeInfo;

  /**
   * A primitive int, so it defaults to 0 and is never null in its column.
   */
  int changeType;

  /**
   * changeId is this table's primary key in column CHANGE_ID, and the provider fills it from a
   * sequence on persist.
   */
  @GeneratedValue(strategy = GenerationType.SEQUENCE)
  @Id
  @Column(name = "CHANGE_ID")
  Long changeId;

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getHandsetId() {
    return handsetId;
  }

  public void setHandsetId(String handsetId) {
    this.handsetId = handsetId;
  }

  public String getInstallmentFee() {
    return installmentFee;
  }

  public void setInstallmentFee(String installmentFee) {
    this.installmentFee = installmentFee;
  }

  public String getDeviceModel() {
    return deviceModel;
  }

  public void setDeviceModel(String deviceModel) {
    this.deviceModel = deviceModel;
  }

  public String getImei() {
    return imei;
  }

  public void setImei(String imei) {
    this.imei = imei;
  }

  public BigDecimal getTotalAmount() {
    return totalAmount;
  }

  public void setTotalAmount(BigDecimal totalAmount) {
    this.totalAmount = totalAmount;
  }

  public Integer getServiceLength() {
    return serviceLength;
  }

  public void setServiceLength(Integer serviceLength) {
    this.serviceLength = serviceLength;
  }

  public String getDeviceBrand() {
    return deviceBrand;
  }

  public void setDeviceBrand(String deviceBrand) {
    this.deviceBrand = deviceBrand;
  }

  public String getDeviceColor() {
    return deviceColor;
  }

  public void setDeviceColor(String deviceColor) {
    this.deviceColor = deviceColor;
  }

  public String getDeviceCapacity() {
    return deviceCapacity;
  }

  public void setDeviceCapacity(String deviceCapacity) {
    this.deviceCapacity = deviceCapacity;
  }

  public String getCampLegacyCode() {
    return campLegacyCode;
  }

  public void setCampLegacyCode(String campLegacyCode) {
    this.campLegacyCode = campLegacyCode;
  }

  public String getCampPartNumber() {
    return campPartNumber;
  }

  public void setCampPartNumber(String campPartNumber) {
    this.campPartNumber = campPartNumber;
  }

  public String getModelLegacyCode() {
    return modelLegacyCode;
  }

  public void setModelLegacyCode(String modelLegacyCode) {
    this.modelLegacyCode = modelLegacyCode;
  }

  public Boolean getInsuranceRequested() {
    return insuranceRequested;
  }

  public void setInsuranceRequested(Boolean insuranceRequested) {
    this.insuranceRequested = insuranceRequested;
  }

  public SR getSr() {
    return sr;
  }

  public void setSr(SR sr) {
    this.sr = sr;
  }

  public ChangeInfo getBeginChangeInfo() {
    return beginChangeInfo;
  }

  public void setBeginChangeInfo(ChangeInfo beginChangeInfo) {
    this.beginChangeInfo = beginChangeInfo;
  }

  public ChangeInfo getEndChangeInfo() {
    return endChangeInfo;
  }

  public void setEndChangeInfo(ChangeInfo endChangeInfo) {
    this.endChangeInfo = endChangeInfo;
  }

  public int getChangeType() {
    return changeType;
  }

  public void setChangeType(int changeType) {
    this.changeType = changeType;
  }

  /**
   * Names the source entity's key property as "id", which matches the id field and not changeId.
   */
  @Override
  public String getEntityPrimaryKeyName() {
    return "id";
  }

  /**
   * Returns the copied handset id, which is null if setId was never called; changeId plays no part
   * here.
   */
  @Override
  public Object getEntityPrimaryKeyValue() {
    return getId();
  }

  /**
   * Null until the entity is persisted and a sequence value has been assigned.
   */
  public Long getChangeId() {
    return changeId;
  }

  public void setChangeId(Long changeId) {
    this.changeId = changeId;
  }
}
