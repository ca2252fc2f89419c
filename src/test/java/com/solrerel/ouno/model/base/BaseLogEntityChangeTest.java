/*
 * Checks that a caller's subclass of BaseLogEntityChange keeps the inherited log fields in its own
 * table: one CallerLog is written through the "ouno-log-test" unit and read back by its generated
 * key with a fresh entity manager.
 */
package com.solrerel.ouno.model.base;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Persistence;

import org.junit.jupiter.api.Test;

class BaseLogEntityChangeTest {
  /**
   * A caller's own log entity, the way the library expects it to be declared.
   */
  @Entity(name = "CallerLog")
  public static class CallerLog extends BaseLogEntityChange {
    private static final long serialVersionUID = 1L;

    @GeneratedValue
    @Id
    Long logId;
  }

  @Test
  void logColumnsAreStoredInTheCallersTable() {
    CallerLog log = new CallerLog();
    // A new log starts with success and send at 0 before any setter runs.
    assertEquals(0, log.getSuccess());
    assertEquals(0, log.getSend());
    // The trailing 123 milliseconds make the later comparison fail if the stored time loses
    // sub-second precision.
    Date sendTime = new Date(1765886400123L);
    log.setSendTime(sendTime);
    log.setSend(1);
    log.setResultReference("ref-1");
    log.setResultCode("200");
    log.setResultMessage("OK");
    log.setUrlInputLog("logs/in/1");
    log.setUrlOutputLog("logs/out/1");

    EntityManagerFactory emf = Persistence.createEntityManagerFactory("ouno-log-test");
    EntityManager em = emf.createEntityManager();
    em.getTransaction().begin();
    em.persist(log);
    em.getTransaction().commit();
    em.close();
    em = emf.createEntityManager();
    CallerLog read = em.find(CallerLog.class, log.logId);
    em.close();
    emf.close();

    // Compares milliseconds rather than Date objects, because the value read back may be a
    // different Date subclass.
    assertEquals(sendTime.getTime(), read.getSendTime().getTime());
    assertEquals(1, read.getSend());
    assertEquals("ref-1", read.getResultReference());
    assertEquals("200", read.getResultCode());
    assertEquals("OK", read.getResultMessage());
    assertEquals("logs/in/1", read.getUrlInputLog());
    assertEquals("logs/out/1", read.getUrlOutputLog());
  }
}
