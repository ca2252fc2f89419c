/*
 * Integration tests for SRHandsetChange and UserChange on the "ouno" unit. One factory is opened
 * before all tests and closed after them. The persist helper writes its arguments in order in one
 * transaction, and find loads by changeId through a new entity manager, so assertions see stored
 * columns rather than the caller's objects. Both helpers close their manager in finally, so a
 * failed commit still releases it and its exception reaches the test.
 */
package com.solrerel.ouno.model.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;

import javax.json.bind.JsonbBuilder;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.PersistenceException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.timemachine.model.base.ChangeInfo;

class ChangeRecordTest {
  private static EntityManagerFactory emf;

  @BeforeAll
  static void open() {
    emf = Persistence.createEntityManagerFactory("ouno");
  }

  @AfterAll
  static void close() {
    emf.close();
  }

  private static void persist(Object... entities) {
    EntityManager em = emf.createEntityManager();
    try {
      em.getTransaction().begin();
      for (Object entity : entities) {
        em.persist(entity);
      }
      em.getTransaction().commit();
    } finally {
      em.close();
    }
  }

  private static <T> T find(Class<T> type, Object key) {
    EntityManager em = emf.createEntityManager();
    try {
      return em.find(type, key);
    } finally {
      em.close();
    }
  }

  /**
   * Every change built here has id 42 and no amount; passing a null SR builds the record that the
   * last check expects to be rejected.
   */
  private static SRHandsetChange handsetChange(SR sr, String imei) {
    SRHandsetChange change = new SRHandsetChange();
    change.setId(42L);
    change.setSr(sr);
    change.setImei(imei);
    return change;
  }

  @Test
  void handsetChangesAreManyRowsForOneIdAndNeedAnSr() {
    SR sr = new SR();
    ChangeInfo begin = new ChangeInfo();
    ChangeInfo end = new ChangeInfo();
    SRHandsetChange first = handsetChange(sr, "356938035643809");
    first.setTotalAmount(new BigDecimal("799.90"));
    first.setInsuranceRequested(true);
    first.setChangeType(2);
    first.setBeginChangeInfo(begin);
    first.setEndChangeInfo(end);
    SRHandsetChange second = handsetChange(sr, "356938035643817");
    // Order matters: SR and both ChangeInfo rows come before the changes that reference them.
    persist(sr, begin, end, first, second);

    // Equal ids of 42 but distinct changeIds show that changeId, not id, is the row key, which
    // find then uses.
    assertNotEquals(first.getChangeId(), second.getChangeId());
    SRHandsetChange read = find(SRHandsetChange.class, first.getChangeId());
    assertEquals(new BigDecimal("799.90"), read.getTotalAmount());
    assertTrue(read.getInsuranceRequested());
    assertEquals("356938035643809", read.getImei());
    assertEquals(2, read.getChangeType());
    assertEquals(sr.getId(), read.getSr().getId());
    assertEquals(begin.getId(), read.getBeginChangeInfo().getId());
    assertEquals(end.getId(), read.getEndChangeInfo().getId());
    assertEquals("id", read.getEntityPrimaryKeyName());
    assertEquals(42L, read.getEntityPrimaryKeyValue());
    assertEquals(42L, find(SRHandsetChange.class, second.getChangeId()).getEntityPrimaryKeyValue());

    // A handset change without an SR makes the commit throw PersistenceException, so the SR
    // reference is required.
    assertThrows(PersistenceException.class, () -> persist(handsetChange(null, "356938035643825")));
  }

  @Test
  void userChangeIsStoredWithItsKey() {
    UserChange change = new UserChange();
    change.setId(7L);
    change.setUsername("alice");
    change.setPassword("secret");
    persist(change);

    UserChange read = find(UserChange.class, change.getChangeId());
    assertEquals("alice", read.getUsername());
    assertEquals("secret", read.getPassword());
    assertEquals("id", read.getEntityPrimaryKeyName());
    assertEquals(7L, read.getEntityPrimaryKeyValue());
  }

  @Test
  void selectionFlagsLiveOnlyInMemory() {
    UserChange change = new UserChange();
    // getSelected gives true for a new object, and still gives true after setSelected(null).
    assertTrue(change.getSelected());
    change.setSelected(null);
    assertTrue(change.getSelected());

    change.setSelected(false);
    change.setFiltered(true);
    persist(change);
    // After a round trip selected is true again and filtered is null, so neither value was stored.
    UserChange read = find(UserChange.class, change.getChangeId());
    assertTrue(read.getSelected());
    assertNull(read.getFiltered());

    // Serializes the original object, where filtered is true and selected is false, so their
    // absence shows the properties are left out of JSON rather than dropped as null.
    String json = JsonbBuilder.create().toJson(change);
    assertFalse(json.contains("selected"), json);
    assertFalse(json.contains("filtered"), json);
  }
}
