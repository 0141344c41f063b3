create or replace package body emp_pkg as
  type t_tab is table of number index by pls_integer;
  cursor c_emp is select empno, ename from emp where deptno = 10;

  procedure raise_salary(p_empno in number, p_pct number) is
    v_sal number;
  begin
    select sal into v_sal from emp where empno = p_empno;
    if v_sal > 1000 then
      update emp set sal = sal * (1 + p_pct / 100) where empno = p_empno;
    end if;
  end;

  c_limit constant number := 10;

  function total(p_dept number) return number is
    v_total number := 0;
  begin
    for r in (select sal from emp where deptno = p_dept) loop
      v_total := v_total + r.sal;
    end loop;
    return v_total;
  end;

  e_none exception;
end emp_pkg;
/
select d.dname, count(*) from emp e join dept d on e.deptno = d.deptno group by d.dname;
